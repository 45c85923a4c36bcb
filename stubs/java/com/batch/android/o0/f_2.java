package com.batch.android.o0;

import com.batch.android.n0.i.b;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (stubs/) for a Batch SDK internal, under the name the app uses. The campaign provider: c keeps each signal it gets.
 */
public class f_2 {
    public final List<b> signals = new ArrayList<>();

    public void c(b signal) {
        signals.add(signal);
    }
}
