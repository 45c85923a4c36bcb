/*
 * Stores rate = "true" as a string in the "settings_data" prefs, then opens this package's Play
 * Store page with ACTION_VIEW.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.garterix.pro.HomeActivity;

public class RateAppClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    // constructor
    public RateAppClickListener(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences settin_data_prefs = activity.getSharedPreferences("settings_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor edt = settin_data_prefs.edit();
        edt.putString("rate", "true");
        edt.apply();

        // The flag is applied before startActivity, so it is kept even if no app can handle the
        // link and startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
