/*
 * Same as RestartHomeClickListener but for WelcomeActivity: a new instance starts,
 * overridePendingTransition(0, 0) removes the animation, the dialog is dismissed, and the current
 * activity keeps running.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.garterix.pro.WelcomeActivity;

public class RestartWelcomeClickListener implements View.OnClickListener {
    public final WelcomeActivity activity;
    public final Dialog dialog;

    // constructor
    public RestartWelcomeClickListener(final WelcomeActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, WelcomeActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
        dialog.dismiss();
    }
}
