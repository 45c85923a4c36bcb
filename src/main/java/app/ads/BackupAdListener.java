/*
 * Overrides of c's callbacks that log with the activity's logTag; x does nothing, and B also calls
 * e() on the activity's connectInterstitialAd, which must be non-null by then.
 */
package app.ads;

import android.util.Log;

import com.garterix.pro.HomeActivity;

import g.e.b.c.a.c;

public class BackupAdListener extends c {
    public final HomeActivity activity;

    // constructor
    public BackupAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void B() {
        Log.i(activity.logTag, "onAdLoaded: is load admob");
        activity.connectInterstitialAd.e();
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
