package com.batch.android.n0;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (stubs/) for a Batch SDK internal, under the name the app uses. The local-campaigns storage: b keeps each payload it is given.
 */
public class a {
    public final List<String> stored = new ArrayList<>();

    public void b(String payload) {
        stored.add(payload);
    }
}
