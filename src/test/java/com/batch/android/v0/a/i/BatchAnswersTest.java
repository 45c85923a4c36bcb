/*
 * Robolectric tests that pass b values and failure reasons to a and c, then check the fields and
 * lists of a0, d_2 and n_2. answer resets a0's three fields, hands one b to a new a, and returns
 * a0, so each assertion sees only that one call.
 */
package com.batch.android.v0.a.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.batch.android.FailReason;
import com.batch.android.i0.b.a0;
import com.batch.android.i0.b.d_2;
import com.batch.android.i0.b.n_2;
import com.batch.android.r0.i.b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

/** The Batch answer handlers as Batch's web-service code calls them. */
@RunWith(RobolectricTestRunner.class)
public class BatchAnswersTest {

    /**
     * The test relies on a0.a() giving the same object before and after the call, so its fields
     * are cleared first to separate this call's writes from earlier ones.
     */
    private static a0 answer(b response) {
        a0 scheduler = a0.a();
        scheduler.checkDelay = null;
        scheduler.resendDelay = null;
        scheduler.version = null;
        new a().a(response);
        return scheduler;
    }

    @Test
    public void attributesCheckAnswersScheduleThroughA0() {
        // OK leaves checkDelay unset even with a delay of 5. RESEND with a null or negative delay
        // gives resendDelay 0. RECHECK with no delay gives 15000.
        assertNull(answer(new b(b.c.OK, 5L, 0)).checkDelay);
        assertEquals(Long.valueOf(0), answer(new b(b.c.RESEND, null, 0)).resendDelay);
        assertEquals(Long.valueOf(0), answer(new b(b.c.RESEND, -4L, 0)).resendDelay);
        assertEquals(Long.valueOf(15000), answer(new b(b.c.RECHECK, null, 0)).checkDelay);
        // BUMP with version 7 stores 7. BUMP with 0 stores no version and falls back to a check
        // delay of 15000.
        assertEquals(Long.valueOf(7), answer(new b(b.c.BUMP, null, 7)).version);
        a0 notBumped = answer(new b(b.c.BUMP, null, 0));
        assertNull(notBumped.version);
        assertEquals(Long.valueOf(15000), notBumped.checkDelay);

        // A failure reason, passed instead of a b, is expected to set the same check delay of
        // 15000.
        a0.a().checkDelay = null;
        new a().a(FailReason.NETWORK_ERROR);
        assertEquals(Long.valueOf(15000), a0.a().checkDelay);
    }

    @Test
    public void localCampaignsStoresEachCampaignsResponseAndSignals() {
        // Both lists are cleared so that the counts start from zero in this test.
        d_2.a().stored.clear();
        n_2.a().signals.clear();
        // The b in the middle is expected to be skipped: only the two d_2 bodies are stored, in
        // order, with one signal each.
        c.a().a(Arrays.asList(new com.batch.android.r0.i.d_2("{\"campaigns\":[1]}"), new b(b.c.OK, null, 0),
                new com.batch.android.r0.i.d_2("{\"campaigns\":[2]}")));
        assertEquals(Arrays.asList("{\"campaigns\":[1]}", "{\"campaigns\":[2]}"), d_2.a().stored);
        assertEquals(2, n_2.a().signals.size());

        // A failure is expected to log its reason under the Batch tag and to add no signal.
        c.a().a(FailReason.SERVER_ERROR);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Batch");
        assertTrue(logs.get(logs.size() - 1).msg.contains("SERVER_ERROR"));
        assertEquals(2, n_2.a().signals.size());
    }
}
