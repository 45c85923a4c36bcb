package com.batch.android.r0.i;

/**
 * Stand-in (stubs/) for a Batch SDK internal, under the name the app uses. A local-campaigns response; d() is its payload.
 */
public class d_2 extends a {
    private final String payload;

    public d_2(String payload) {
        this.payload = payload;
    }

    public String d() {
        return payload;
    }
}
