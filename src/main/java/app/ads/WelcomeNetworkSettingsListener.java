/*
 * Same as HomeNetworkSettingsListener, for the welcome screen: it opens network operator settings
 * through the application context, which needs FLAG_ACTIVITY_NEW_TASK because it is not an
 * activity.
 */
package app.ads;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.garterix.pro.WelcomeActivity;

public class WelcomeNetworkSettingsListener implements View.OnClickListener {
    public final WelcomeActivity activity;

    // constructor
    public WelcomeNetworkSettingsListener(final WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.getApplicationContext().startActivity(intent);
    }
}
