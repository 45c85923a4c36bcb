package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import g.e.b.c.a.w.k_2;

/**
 * Stand-in (stubs/) for the ad SDK's native template view; it keeps the native ad it is given.
 */
public class TemplateView extends FrameLayout {
    public k_2 nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(k_2 nativeAd) {
        // Only stores the ad; the real view displays it.
        this.nativeAd = nativeAd;
    }
}
