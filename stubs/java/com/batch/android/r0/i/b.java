package com.batch.android.r0.i;

/**
 * Stand-in (stubs/) for a Batch SDK internal, under the name the app uses. An attributes-check response: d() its action, f the delay it asks for (or null), e the
 * version for BUMP.
 */
public class b extends a {
    public enum c {
        OK, RESEND, RECHECK, BUMP, UNKNOWN
    }

    private final c action;
    public final Long f;
    public final long e;

    public b(c action, Long f, long e) {
        this.action = action;
        this.f = f;
        this.e = e;
    }

    public c d() {
        return action;
    }
}
