/*
 * Listener on c that reveals the home screen's text and two buttons and hides the progress bar,
 * from either B or s; only B also shows the TemplateView. RevealTimer makes the same changes
 * except for the TemplateView, so whichever runs first reveals the controls, and later calls
 * repeat the same settings.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.ads.nativetemplates.TemplateView;
import com.garterix.pro.HomeActivity;

import g.e.b.c.a.c;

public class HomeNativeAdListener extends c {
    public final HomeActivity activity;
    public final TemplateView templateView;
    public final TextView textView;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final ProgressBar progressBar;

    // constructor
    public HomeNativeAdListener(final HomeActivity activity, final TemplateView templateView, final TextView textView, final AppCompatButton firstButton, final AppCompatButton secondButton, final ProgressBar progressBar) {
        this.activity = activity;
        this.templateView = templateView;
        this.textView = textView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.progressBar = progressBar;
    }

    @Override
    public void B() {
        Log.i(activity.logTag, "onAdLoaded: native ad is loaded");
        templateView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        firstButton.setVisibility(View.VISIBLE);
        secondButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void s(int errorCode) {
        textView.setVisibility(View.VISIBLE);
        firstButton.setVisibility(View.VISIBLE);
        secondButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }
}
