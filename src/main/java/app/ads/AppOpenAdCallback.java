/*
 * Subclass of l_2 that only holds the AppOpenManager passed in; it overrides nothing.
 */
package app.ads;

import com.garterix.pro.AppOpenManager;

import g.e.b.c.a.l_2;

public class AppOpenAdCallback extends l_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }
}
