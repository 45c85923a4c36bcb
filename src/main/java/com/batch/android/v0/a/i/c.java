/*
 * Handles the result of refreshing local campaigns. Each d_2 response in the list has its d()
 * payload handed to storage.b, and then the campaign provider's c is called with a fresh n0.i.b.
 * Other response types in the list are skipped, an empty list does nothing, and a failure is only
 * logged.
 */
package com.batch.android.v0.a.i;

import com.batch.android.FailReason;
import com.batch.android.g0.s;
import com.batch.android.i0.b.n_2;
import com.batch.android.o0.f_2;

import java.util.List;

public class c implements com.batch.android.v0.a.e_2 {
    private f_2 campaignProvider;
    private com.batch.android.n0.a storage;

    private c(f_2 campaignProvider, com.batch.android.n0.a storage) {
        this.campaignProvider = campaignProvider;
        this.storage = storage;
    }

    /**
     * The factory wires in the shared instances returned by n_2.a() and d_2.a(), so every instance
     * works on the same provider and storage.
     */
    public static c a() {
        return new c(n_2.a(), com.batch.android.i0.b.d_2.a());
    }

    private void a(com.batch.android.r0.i.d_2 response) {
        this.storage.b(response.d());
        this.campaignProvider.c(new com.batch.android.n0.i.b());
    }

    @Override
    public void a(FailReason failReason) {
        s.c("LocalCampaigns", "Error while refreshing local campaigns: " + failReason.toString());
    }

    @Override
    public void a(List<com.batch.android.r0.i.a> list) {
        for (com.batch.android.r0.i.a response : list) {
            if (response instanceof com.batch.android.r0.i.d_2) {
                a((com.batch.android.r0.i.d_2) response);
            }
        }
    }
}
