/*
 * Starts a new HomeActivity with no transition animation and dismisses the dialog. The current
 * activity is not finished, so it stays beneath the new one unless its launch mode says otherwise.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.garterix.pro.HomeActivity;

public class RestartHomeClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final Dialog dialog;

    // constructor
    public RestartHomeClickListener(final HomeActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
        dialog.dismiss();
    }
}
