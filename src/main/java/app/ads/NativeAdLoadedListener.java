/*
 * Passes each k_2 given to d straight to the TemplateView; the activity argument is not kept.
 */
package app.ads;

import com.google.android.ads.nativetemplates.TemplateView;
import com.garterix.pro.HomeActivity;

import g.e.b.c.a.w.k_2;

public class NativeAdLoadedListener implements k_2.a {
    public final TemplateView templateView;

    public NativeAdLoadedListener(final HomeActivity activity, final TemplateView templateView) {
        this.templateView = templateView;
    }

    @Override
    public void d(k_2 unifiedNativeAd) {
        templateView.setNativeAd(unifiedNativeAd);
    }
}
