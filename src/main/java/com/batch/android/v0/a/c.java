/*
 * Callback contract that reports either success or a failure carrying an error value.
 */
package com.batch.android.v0.a;

import com.batch.android.g0.m0;

public interface c {
    void a(m0.d_2 error);

    void onSuccess();
}
