/*
 * Countdown that, when it ends, shows the text view and both buttons and hides the progress bar,
 * the same changes as HomeNativeAdListener's s path.
 */
package app.ads;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.garterix.pro.HomeActivity;

public class RevealTimer extends CountDownTimer {
    public final TextView textView;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final ProgressBar progressBar;

    // constructor
    public RevealTimer(final HomeActivity activity, long millisInFuture, long countDownInterval, final TextView textView, final AppCompatButton firstButton, final AppCompatButton secondButton, final ProgressBar progressBar) {
        // The activity argument is not stored.
        super(millisInFuture, countDownInterval);

        this.textView = textView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.progressBar = progressBar;
    }

    /**
     * Ticks do nothing, so countDownInterval has no visible effect; with millisInFuture 5000 the
     * controls appear once, after about 5 seconds.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        textView.setVisibility(View.VISIBLE);
        firstButton.setVisibility(View.VISIBLE);
        secondButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }
}
