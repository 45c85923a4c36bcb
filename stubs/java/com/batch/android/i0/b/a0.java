package com.batch.android.i0.b;

/**
 * Stand-in (stubs/) for a Batch SDK internal, under the name the app uses. The attributes-check scheduler, one instance from a(): c keeps the next check's delay, d the
 * resend delay and a the version bumped to.
 */
public class a0 {
    private static final a0 instance = new a0();
    public Long checkDelay;
    public Long resendDelay;
    public Long version;

    public static a0 a() {
        return instance;
    }

    public void c(long delay) {
        checkDelay = delay;
    }

    public void d(long delay) {
        resendDelay = delay;
    }

    public void a(long version) {
        this.version = version;
    }
}
