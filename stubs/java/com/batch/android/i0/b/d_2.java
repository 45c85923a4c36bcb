package com.batch.android.i0.b;

import com.batch.android.n0.a;

/**
 * Stand-in (stubs/) for a Batch SDK internal, under the name the app uses. Gives the shared campaign storage.
 */
public class d_2 {
    private static final a storage = new a();

    public static a a() {
        return storage;
    }
}
