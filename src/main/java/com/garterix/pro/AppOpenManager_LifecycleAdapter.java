package com.garterix.pro;

import f.q.e_2;
import f.q.g_2;
import f.q.k_2;
import f.q.p;

public class AppOpenManager_LifecycleAdapter implements e_2 {
    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    /**
     * Forwards ON_START to onStart; other events and the onAny pass are ignored.
     */
    @Override
    public void a(k_2 owner, g_2.a event, boolean onAny, p logger) {
        boolean hasLogged = logger != null;
        if (onAny) {
            return;
        }
        if (event == g_2.a.ON_START) {
            if (hasLogged) {
                // Record the call in the logger and skip it if it was already made
                Integer previous = logger.a.get("onStart");
                int calls = previous != null ? previous : 0;
                // Bit 1 marks onStart as already dispatched for this logger, so a second dispatch
                // sharing the same logger is skipped.
                boolean alreadyCalled = (calls & 1) != 0;
                logger.a.put("onStart", calls | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }
}
