/*
 * Robolectric tests of HomeActivity, reached as the app reaches it: the splash runs against the
 * local panel and its hand-off intent opens home, so the saved server is the panel's default. They
 * cover the connect toggle, the ads built per connect, the rating and exit dialogs on back, the
 * offline dialog, and the stop request handed over from TestActivity.
 */
package com.garterix.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.ads.AdConfig;
import de.blinkt.openvpn.core.OpenVPNService;

/** The home screen, reached through the splash and the panel stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends PanelTest {

    /**
     * Shared with ScreensTest to read a label by its view id.
     */
    static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void connectUsesSavedProfileAndSameButtonDisconnects() throws Exception {
        // Expects the splash to have saved Germany - Frankfurt as the default connection.
        HomeActivity home = openHome().get();
        assertEquals("Germany - Frankfurt", text(home, R.id.tv_server));

        // The first click starts profile 1, the saved default; the second click on the same button
        // stops it.
        home.findViewById(R.id.bt_connect).performClick();
        assertEquals(profile("1"), OpenVPNService.O);
        assertEquals("CONNECTED", text(home, R.id.tv_status));
        home.findViewById(R.id.bt_connect).performClick();
        assertNull(OpenVPNService.O);
        assertEquals("NOT CONNECTED", text(home, R.id.tv_status));
    }

    @Test
    public void interstitialShowsOnConnectAndOnDisconnectOnlyForAdmob() {
        HomeActivity home = openHome().get();
        home.findViewById(R.id.bt_connect).performClick();
        home.findViewById(R.id.bt_connect).performClick();
        // Idling the main looper lets the posted ad callbacks run before shown is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.connectInterstitialAd.shown);
        // The unit id comes from the panel's details, through interstitial_main.
        assertEquals("panel/interstitial", home.connectInterstitialAd.adUnitId);
        assertTrue(home.closeInterstitialAd.shown);

        // With the type set to none, connect builds nothing; the field is nulled first so that a
        // leftover object cannot pass the check.
        new AdConfig(home).editor.putString("interstitial_main_type", "none").apply();
        home.connectInterstitialAd = null;
        home.findViewById(R.id.bt_connect).performClick();
        assertNull(home.connectInterstitialAd);
    }

    @Test
    public void exitDialogRevealsControlsByNativeAdOrByTimer() {
        HomeActivity home = openHome().get();
        // Marked as rated so that back goes straight to the exit dialog.
        home.getSharedPreferences("settings_data", Context.MODE_PRIVATE).edit().putString("rate", "true").apply();

        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idling runs the listeners passed with d before the template is checked.
        shadowOf(Looper.getMainLooper()).idle();
        TemplateView template = dialog.findViewById(R.id.native_template);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertEquals("panel/native", template.nativeAd.adUnitId);
        // A native ad that loads hides the progress bar without waiting for the timer.
        assertEquals(View.GONE, dialog.findViewById(R.id.pb_exit).getVisibility());
        // Stay closes only the dialog; the activity keeps running.
        dialog.findViewById(R.id.bt_stay).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // With native type none only the timer reveals exit: it is hidden at first, and after six
        // seconds, past the 5000 ms total, the template is still gone and exit finishes the
        // activity.
        new AdConfig(home).editor.putString("native_close_dialog_type", "none").apply();
        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, dialog.findViewById(R.id.bt_exit).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, dialog.findViewById(R.id.native_template).getVisibility());
        dialog.findViewById(R.id.bt_exit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backAsksForRatingUntilRated() {
        HomeActivity home = openHome().get();

        // Not yet rated, so back shows the rating dialog, and later only closes it.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_later).performClick();
        assertFalse(dialog.isShowing());
        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.garterix.pro",
                shadowOf(app).getNextStartedActivity().getDataString());

        // Expects the rate click to have marked the app rated, so back now shows the exit dialog,
        // recognised by its bt_exit.
        home.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.bt_exit) != null);

        // After the rating is reset, no thanks closes the dialog and also stores rate as "true".
        home.getSharedPreferences("settings_data", Context.MODE_PRIVATE).edit().putString("rate", "").apply();
        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_no_thanks).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("true", home.getSharedPreferences("settings_data", Context.MODE_PRIVATE).getString("rate", ""));
    }

    @Test
    public void offlineHomeOffersNetworkSettingsAndRetry() {
        // With no active network, onCreate shows the offline dialog.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(HomeActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.bt_mobile).performClick();
        // The mobile button opens the operator network settings; retry starts HomeActivity again
        // and closes the dialog.
        assertEquals(Settings.ACTION_NETWORK_OPERATOR_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        dialog.findViewById(R.id.bt_retry).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void handOffFromOutsideStopsVpn() {
        // Connects first so that there is a running VPN for the hand-off to stop.
        openHome().get().findViewById(R.id.bt_connect).performClick();
        shadowOf(app).clearNextStartedActivities();

        // TestActivity starts home with notify set to 1; building home from that intent is
        // expected to stop the VPN through the app_details flag.
        Robolectric.buildActivity(TestActivity.class).setup();
        android.content.Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals("1", home.getStringExtra("notify"));
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        assertNull(OpenVPNService.O);
    }
}
