/*
 * Shows a full-screen app-open ad when the app process comes to the foreground, and keeps one
 * loaded ad ready. The constructor registers this instance for activity callbacks, which track the
 * activity the ad is shown over. It also registers it as a process lifecycle observer, so ON_START
 * runs onStart. onStart either shows the cached ad or starts a new load when none is usable. An ad
 * counts as usable for four hours after loading, and a minimum gap between shows is read from
 * preferences.
 */
package com.garterix.pro;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import de.blinkt.openvpn.core.App;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import g.e.b.c.a.n_2;
import g.e.b.c.a.u.a;
import g.e.b.c.c.l_2;
import g.e.b.c.f.a.ag2;
import g.e.b.c.f.a.ak2;
import g.e.b.c.f.a.dl2;
import g.e.b.c.f.a.gk2;
import g.e.b.c.f.a.mk2;
import g.e.b.c.f.a.pf2;
import g.e.b.c.f.a.pj2;
import g.e.b.c.f.a.rf2;
import g.e.b.c.f.a.rj2;
import g.e.b.c.f.a.ta;
import g.e.b.c.f.a.um2;
import g.e.b.c.f.a.wj2;
import g.e.b.c.f.a.xm2;
import app.ads.AdConfig;
import app.ads.AppOpenAdCallback;

import java.util.Date;
import java.util.Objects;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Static and public, so code outside this class can read and set it; while it is true, onStart
     * never shows an ad and instead goes to loadAd.
     */
    public static boolean isShowingAd = false;
    /**
     * Set on start and resume, and cleared when any activity is destroyed. The ad is shown over
     * whatever activity is held here when onStart runs.
     */
    public Activity currentActivity;
    public a appOpenAd = null;
    public a.a_2 loadCallback;
    public long loadTime = 0;
    public long lastShowTime = 0;
    public final App application;
    public AdConfig settings;

    public AppOpenManager(App app) {
        this.application = app;
        app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.settings = new AdConfig(App.context);
        Log.i(LOG_TAG, "AppOpenManager: is created " + this.settings.prefs.getString("admob_open_ad", ""));
    }

    /**
     * Returns at once while a fresh ad is cached. The request is asynchronous: appOpenAd and
     * loadTime change only later, inside the callback.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        this.loadCallback = new a.a_2() {
            @Override
            public void b(a appOpenAd) {
                Log.i(AppOpenManager.LOG_TAG, "AppOpenManager: is AdLoaded ");
                AppOpenManager.this.appOpenAd = appOpenAd;
                // loadTime is the base for the four-hour freshness check in isAdAvailable.
                AppOpenManager.this.loadTime = new Date().getTime();
            }

            
            @Override
            public void a(n_2 loadAdError) {
                // A failed load only logs; nothing retries it until the next onStart that finds no
                // usable ad.
                Log.i(AppOpenManager.LOG_TAG, "AppOpenManager: is LoadAdError " + loadAdError);

            }
        };
        xm2 requestBuilder = new xm2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        um2 request = new um2(requestBuilder);
        // The ad unit ID comes from the "admob_open_ad" preference. It defaults to an empty string
        // when that preference is unset.
        String adUnitId = this.settings.prefs.getString("admob_open_ad", "");
        l_2.p(this.application, "Context cannot be null.");
        l_2.p(adUnitId, "adUnitId cannot be null.");
        ta adapterCreator = new ta();
        try {
            rj2 adSize = rj2.n();
            ak2 clientFactory = mk2.j.b;
            Objects.requireNonNull(clientFactory);
            dl2 adManager = (dl2) new gk2(clientFactory, this.application, adSize, adUnitId, adapterCreator).b(this.application, false);
            adManager.Q3(new wj2(1));
            adManager.z1(new pf2(this.loadCallback));
            adManager.M0(pj2.a(this.application, request));
        } catch (RemoteException e) {
            l_2.J2("#007 Could not call remote method.", e);
        }
    }

    public boolean isAdAvailable() {
        // 14400000 ms is 4 × 60 × 60 × 1000, so an ad loaded more than four hours ago counts as
        // unavailable even though appOpenAd is still set.
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "show ad is 1");
            // A lastShowTime of 0 means no ad has been shown yet by this instance, so the first
            // show skips the interval check.
            if (this.lastShowTime != 0) {
                // "admob_open_ad_time" is stored in minutes; for example, "5" gives 5 * 60 * 1000 =
                // 300000 ms. The cast to long happens before multiplying, so large values do not
                // overflow int.
                long interval = (long) Integer.parseInt(this.settings.prefs.getString("admob_open_ad_time", "0")) * 60 * 1000;
                long elapsed = new Date().getTime() - this.lastShowTime;
                Log.i(LOG_TAG, "AppOpenManager: is dateDifference " + elapsed);
                // Elapsed time must be strictly greater than the interval: with interval 300000
                // and elapsed 300000 the ad is skipped. This early return also skips loadAd, so
                // the cached ad is kept.
                if (!(elapsed > interval)) {
                    Log.d(LOG_TAG, "onStart");
                    return;
                }
            }
            Log.d(LOG_TAG, "show ad is 2");
            Log.d(LOG_TAG, "Will show ad.");
            Objects.requireNonNull(this.appOpenAd);
            try {
                ((ag2) this.appOpenAd).a.K3(new g.e.b.c.d.b<>(this.currentActivity), new rf2(new AppOpenAdCallback(this)));
                // lastShowTime is set only when the show call did not throw, so a failed show does
                // not restart the interval.
                this.lastShowTime = new Date().getTime();
            } catch (RemoteException e) {
                l_2.J2("#007 Could not call remote method.", e);

            }
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // Reached both when an ad is already being shown and when none is usable; loadAd
            // itself returns early if a fresh ad is still cached.
            loadAd();
        }
        Log.d(LOG_TAG, "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
