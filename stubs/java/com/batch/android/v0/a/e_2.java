package com.batch.android.v0.a;

import java.util.List;

/**
 * Stand-in (stubs/) for a Batch SDK internal, under the name the app uses. Receives the outcome of a local-campaigns request.
 */
public interface e_2 {
    void a(com.batch.android.FailReason failReason);

    void a(List<com.batch.android.r0.i.a> responses);
}
