package com.batch.android.v0.a;

/**
 * Stand-in (stubs/) for a Batch SDK internal, under the name the app uses. Receives the outcome of an attributes check.
 */
public interface a {
    void a(com.batch.android.FailReason failReason);

    void a(com.batch.android.r0.i.b response);
}
