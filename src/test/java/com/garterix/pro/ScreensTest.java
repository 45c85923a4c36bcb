/*
 * Tests the server list, settings and help screens as they are opened from home, with the panel
 * supplying the data. A pick on the list must change what home shows and connects with. The list
 * must retry a failing panel and recover on reload. The auto-connect switch must persist for a
 * later home, and help must close both ways with slide animations.
 */
package com.garterix.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.ads.api.ApiClient;
import de.blinkt.openvpn.core.OpenVPNService;
import g.e.b.c.a.h_2;

/** The server list, settings and help screens, opened from home. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends PanelTest {

    @Test
    public void pickedServerBecomesTheConnectionHomeUses() throws Exception {
        ActivityController<HomeActivity> home = openHome();
        home.get().findViewById(R.id.bt_servers).performClick();
        // Pausing home stands for leaving it, so the later resume runs onResume and refreshes the
        // server label.
        home.pause();
        // The list screen is built from the intent home started, then the test waits for the
        // panel's three rows.
        ServerActivity servers = Robolectric.buildActivity(ServerActivity.class, nextStartedActivity()).setup().get();
        RecyclerView list = servers.findViewById(R.id.server_recycler);
        waitUntil(() -> list.getChildCount() == 3);

        // Expects the banner container to be visible, with an h_2 child whose loaded flag is set.
        ViewGroup banner = servers.findViewById(R.id.adMobView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(((h_2) banner.getChildAt(0)).loaded);
        // Row 1 is Tokyo; tapping it saves that server with profile 2 and finishes the list.
        TextView tokyo = (TextView) list.getChildAt(1);
        assertEquals("Japan - Tokyo", tokyo.getText().toString());
        tokyo.performClick();
        assertTrue(servers.isFinishing());

        home.resume();
        assertEquals("Japan - Tokyo", HomeTest.text(home.get(), R.id.tv_server));
        home.get().findViewById(R.id.bt_connect).performClick();
        assertEquals(profile("2"), OpenVPNService.O);
    }

    @Test
    public void serverListRetriesThenReloadLoadsOncePanelIsBack() throws Exception {
        // Nothing is expected to listen on port 1, so every request fails.
        ApiClient.baseUrl = "http://localhost:1/";
        ServerActivity servers = Robolectric.buildActivity(ServerActivity.class).setup().get();
        View reload = servers.findViewById(R.id.la_reload);
        waitUntil(() -> reload.getVisibility() == View.VISIBLE);
        // Expects five retries before the reload row appears and the progress dialog closes.
        assertEquals(5, servers.retryCount);
        assertFalse(servers.progressDialog.isShowing());

        // Details with empty answers for every other call make the list fail again instead of
        // showing rows.
        HttpServer noFiles = detailsOnly();
        reload.performClick();
        waitUntil(() -> reload.getVisibility() == View.VISIBLE);
        noFiles.stop(0);
        assertFalse(servers.progressDialog.isShowing());

        // With the real panel back and the client rebuilt, reload fills three rows and hides the
        // reload row.
        ApiClient.baseUrl = panel.url();
        ApiClient.service = null;
        reload.performClick();
        RecyclerView list = servers.findViewById(R.id.server_recycler);
        waitUntil(() -> list.getChildCount() == 3);
        assertEquals(View.GONE, reload.getVisibility());
    }

    @Test
    public void autoConnectSwitchIsStoredAndHonouredByHome() throws Exception {
        openHome().get().findViewById(R.id.bt_settings).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, nextStartedActivity()).setup().get();
        // Toggling auto connect shows a toast and stores the choice; the back row then finishes
        // with a slide-out.
        settings.findViewById(R.id.auto_connect).performClick();
        assertEquals("Auto Connect Enable", ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.ll_faq_go_back).performClick();
        assertTrue(settings.isFinishing());
        assertEquals(R.anim.anim_slide_out_right, shadowOf(settings).getPendingTransitionExitAnimationResourceId());

        // A new home with auto connect on starts profile 1 in onCreate without a click.
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(profile("1"), OpenVPNService.O);
    }

    @Test
    public void helpLeavesByBackRowAndBackKey() {
        // Both the back row and the back key finish help; the key also sets slide-in as the enter
        // animation.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        help.findViewById(R.id.ll_faq_go_back).performClick();
        assertTrue(help.isFinishing());

        help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        help.onBackPressed();
        assertTrue(help.isFinishing());
        assertEquals(R.anim.anim_slide_in_left, shadowOf(help).getPendingTransitionEnterAnimationResourceId());
    }
}
