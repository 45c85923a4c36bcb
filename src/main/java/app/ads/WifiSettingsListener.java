/*
 * Click handler that opens the system Wi-Fi settings screen for the activity it was given, as the
 * offline dialog on the home screen does; the activity is used only to reach its application
 * context.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

public class WifiSettingsListener implements View.OnClickListener {
    public final Activity activity;

    // constructor
    public WifiSettingsListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // Started through the application context, which has no task to join.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.getApplicationContext().startActivity(intent);
    }
}
