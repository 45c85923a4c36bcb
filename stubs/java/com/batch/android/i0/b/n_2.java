package com.batch.android.i0.b;

import com.batch.android.o0.f_2;

/**
 * Stand-in (stubs/) for a Batch SDK internal, under the name the app uses. Gives the shared campaign provider.
 */
public class n_2 {
    private static final f_2 provider = new f_2();

    public static f_2 a() {
        return provider;
    }
}
