/*
 * Click handler for an update dialog's OK button. It opens this app's store listing, found by the
 * activity's own package name, in a view intent started from that activity, then dismisses the
 * dialog it was built with.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garterix.pro.WelcomeActivity;

public class UpdateOkListener implements View.OnClickListener {
    public final WelcomeActivity activity;
    public final Dialog dialog;

    // constructor
    public UpdateOkListener(final WelcomeActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
