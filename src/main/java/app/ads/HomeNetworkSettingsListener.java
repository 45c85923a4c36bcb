/*
 * Opens the system network operator settings on click. FLAG_ACTIVITY_NEW_TASK is needed because
 * the start goes through the application context, which is not an activity; without the flag
 * Android throws.
 */
package app.ads;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.garterix.pro.HomeActivity;

public class HomeNetworkSettingsListener implements View.OnClickListener {
    public final HomeActivity activity;

    // constructor
    public HomeNetworkSettingsListener(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.getApplicationContext().startActivity(intent);
    }
}
