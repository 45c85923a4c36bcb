/*
 * Same callback set as BackupAdListener, but B calls e() on the activity's closeInterstitialAd,
 * which must be non-null by then; x does nothing and the rest only log.
 */
package app.ads;

import android.util.Log;

import com.garterix.pro.HomeActivity;

import g.e.b.c.a.c;

public class MainAdListener extends c {
    public final HomeActivity activity;

    // constructor
    public MainAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void B() {
        Log.i(activity.logTag, "onAdLoaded: is load admob");
        activity.closeInterstitialAd.e();
    }

    @Override
    public void x() {
    }

    @Override
    public void q() {
        Log.i(activity.logTag, "onAdClosed: is admob close");
    }

    @Override
    public void h() {
        Log.d(activity.logTag, "onAdClicked: is admob clicked");
    }

    @Override
    public void D() {
        Log.i(activity.logTag, "onAdOpened: is admob open");
    }
}
