/*
 * Turns a server reply into a follow-up schedule on the shared object returned by a0.a(). A
 * transport failure, an unlisted status, or a BUMP with no positive value all fall back to calling
 * c with the 15000 ms default. Other statuses pass the reply's delay to d or c, with negatives
 * clamped to zero.
 */
package com.batch.android.v0.a.i;

import com.batch.android.FailReason;
import com.batch.android.i0.b.a0;

public class a implements com.batch.android.v0.a.a {
    private static final long DEFAULT_DELAY = 15000L;

    @Override
    public void a(FailReason failReason) {
        a0.a().c(DEFAULT_DELAY);
    }

    @Override
    public void a(com.batch.android.r0.i.b response) {
        boolean applied;
        switch (response.d()) {
            case OK:
                applied = true;
                break;
            case RESEND: {
                Long delay = response.f;
                if (delay == null) {
                    delay = 0L;
                }
                // A missing delay counts as 0, and a negative one such as -5 is clamped to 0
                // before d is called.
                a0.a().d(delay < 0 ? 0L : delay.longValue());
                applied = true;
                break;
            }
            case RECHECK: {
                Long delay = response.f;
                if (delay == null) {
                    // Unlike RESEND, a missing delay here defaults to 15000 rather than 0.
                    delay = DEFAULT_DELAY;
                }
                a0.a().c(delay < 0 ? 0L : delay.longValue());
                applied = true;
                break;
            }
            case BUMP:
                // A value of 0 or below is not passed to a; it drops to the default path below.
                if (response.e <= 0L) {
                    applied = false;
                    break;
                }
                a0.a().a(response.e);
                applied = true;
                break;
            default:
                applied = false;
                break;
        }
        if (!applied) {
            a0.a().c(DEFAULT_DELAY);
        }
    }
}
