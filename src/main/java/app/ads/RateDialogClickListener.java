/*
 * Writes the same rate = "true" string to "settings_data" as RateAppClickListener, without opening
 * the store, then dismisses the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.garterix.pro.HomeActivity;

public class RateDialogClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final Dialog dialog;

    // constructor
    public RateDialogClickListener(final HomeActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences settin_data_prefs = activity.getSharedPreferences("settings_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor edt = settin_data_prefs.edit();
        // The value is stored as a string, so readers must compare it with the text "true";
        // getBoolean on this key would throw ClassCastException.
        edt.putString("rate", "true");
        edt.apply();
        dialog.dismiss();
    }
}
