/*
 * Tests WelcomeActivity against the panel and against local servers that answer badly. The splash
 * fetches the details and files, saves the default server's profile and the ad settings, then
 * opens home. It compares the panel's version with the app's version name, retries a failing panel
 * five times before showing reload, skips the panel when a VPN already runs, and offers network
 * settings when offline. The last test checks DecryptResult with the app's key and with other
 * keys.
 */
package com.garterix.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;

import com.garterix.pro.web_service.ApiInterface;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.AdConfig;
import app.ads.ConnectionState;
import app.ads.DecryptResult;
import app.ads.api.ApiClient;
import de.blinkt.openvpn.core.OpenVPNService;

/** The splash screen against the panel stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest extends PanelTest {

    @Test
    public void splashStoresDetailsAndDefaultServerThenOpensHome() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        // Home is started and the splash finishes itself.
        assertEquals(HomeActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        SharedPreferences connection = app.getSharedPreferences("connection_data", Context.MODE_PRIVATE);
        assertEquals("Germany", connection.getString("country", null));
        // The saved file is Base64 of profile 1's text, the form HomeActivity.connect decodes.
        assertEquals(profile("1"), new String(Base64.decode(connection.getString("file", ""), Base64.DEFAULT)));
        assertEquals("admob", new AdConfig(app).getInterstitialMainType());
        // The panel's version, 1.0, is kept in app_details.
        assertEquals("1.0", app.getSharedPreferences("app_details", Context.MODE_PRIVATE).getString("app_version", null));
    }

    @Test
    public void unparsableOrEmptyAnswersRetryFiveTimesThenReloadTriesAgain() throws Exception {
        // Counts requests so that the number of retries can be checked.
        AtomicInteger calls = new AtomicInteger();
        HttpServer broken = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        broken.createContext("/", exchange -> {
            // Odd calls get 200 with text that is not JSON, even calls get 204 with no body, so
            // both a parse failure and an empty answer reach the retry path.
            if (calls.incrementAndGet() % 2 == 0) {
                exchange.sendResponseHeaders(204, -1);
            } else {
                // A length of 8 matches the bytes of the body written below.
                exchange.sendResponseHeaders(200, 8);
                exchange.getResponseBody().write("not json".getBytes());
            }
            exchange.close();
        });
        broken.start();
        // service was cleared in @Before and nothing has built a client yet, so the splash's first
        // getClient uses this URL.
        ApiClient.baseUrl = "http://localhost:" + broken.getAddress().getPort() + "/";
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        View reload = welcome.findViewById(R.id.la_reload);

        waitUntil(() -> reload.getVisibility() == View.VISIBLE);
        broken.stop(0);
        // Six calls in all: the first try plus five retries before reload shows.
        assertEquals(6, calls.get());

        // Details without any profile also end on the reload row.
        HttpServer noProfile = detailsOnly();
        reload.performClick();
        waitUntil(() -> reload.getVisibility() == View.VISIBLE);
        noProfile.stop(0);

        ApiClient.baseUrl = panel.url();
        ApiClient.service = null;
        reload.performClick();
        assertEquals(HomeActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newerPanelVersionShowsUpdateDialog() {
        // Version name 0.9 is below the panel's 1.0, so the update dialog appears and no
        // connection is saved.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Cancel shows a toast; OK opens the store page and closes the dialog.
        dialog.findViewById(R.id.bt_cancel).performClick();
        assertEquals("JUST CLOSED APP !!!", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.bt_ok).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.garterix.pro", store.getDataString());
        assertFalse(dialog.isShowing());
        assertNull(app.getSharedPreferences("connection_data", Context.MODE_PRIVATE).getString("file", null));
    }

    @Test
    public void olderPanelVersionThanAThreePartVersionNameOpensHome() {
        // 1.0.2 has three parts and is newer than 1.0, so home opens without the dialog.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.2";
        Robolectric.buildActivity(WelcomeActivity.class).setup();

        assertEquals(HomeActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineStartOffersNetworkSettingsAndRetry() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // No network and an unreachable panel: the offline dialog offers Wi-Fi settings, operator
        // settings, and a retry that starts the splash again.
        ApiClient.baseUrl = "http://localhost:1/";
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.bt_wifi).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        dialog.findViewById(R.id.bt_mobile).performClick();
        assertEquals(Settings.ACTION_NETWORK_OPERATOR_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        dialog.findViewById(R.id.bt_retry).performClick();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void runningVpnSkipsPanelAndOpensHome() {
        // A non-null O counts as running, so the splash marks the connection configured, opens
        // home and never builds a client.
        OpenVPNService.O = "profile";
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        assertTrue(ConnectionState.configured);
        assertNull(ApiClient.service);
    }

    @Test
    public void keyOtherThanThePanelsGivesNoPlainText() throws Exception {
        // Fetches file 0 straight from the panel with a blocking call, to get its encrypted text.
        String crypt = ApiClient.getClient().create(ApiInterface.class).getFile(0).execute().body().getFile();

        // Only WelcomeActivity.apiKey yields profile 1; the other keys are expected to give a
        // result whose toString is null.
        assertEquals(profile("1"), DecryptResult.decrypt(WelcomeActivity.apiKey, crypt).toString());
        assertNull(DecryptResult.decrypt("YOUR_API_KEY", crypt).toString());
        assertNull(DecryptResult.decrypt("0123456789abcdef", crypt).toString());
    }
}
