/*
 * Every screen test extends this class. Before each test it starts the Panel on files from
 * stubs/panel once and reuses it, points ApiClient at it, drops the built client, and resets the
 * static VPN and connection state, because static fields outlive a single test. Helpers pump the
 * main looper until a condition holds, serve only the details, read the expected profiles, and
 * open home through the splash.
 */
package com.garterix.pro;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import app.ads.ConnectionState;
import app.ads.api.ApiClient;
import de.blinkt.openvpn.core.OpenVPNService;
import panel.Panel;

/**
 * Base of the screen tests: the panel stand-in on loopback with the app pointed at it, a fresh
 * process state, and waits for the panel's answers on the main looper.
 */
public abstract class PanelTest {
    static Panel panel;
    Application app;

    @Before
    public void pointAppAtPanel() throws IOException {
        if (panel == null) {
            panel = new Panel(0, Path.of("stubs/panel"));
        }
        ApiClient.baseUrl = panel.url();
        // Clearing service makes the next getClient build with the new URL.
        ApiClient.service = null;
        OpenVPNService.O = null;
        ConnectionState.configured = false;
        ConnectionState.connected = false;
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 20 ms between checks, about ten
     * seconds in all, since HTTP answers arrive on another thread and are posted back to the
     * looper.
     */
    static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** A server with the panel's details that answers every other request 204, with no body. */
    static HttpServer detailsOnly() throws IOException {
        // Port 0 lets the system choose a free loopback port, which is read back for the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends 204 with no body, so Retrofit yields a null body for every call
            // but details.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        // HttpServer routes to the longest matching path prefix, so this context answers
        // /api/details ahead of the catch-all.
        server.createContext("/api/details", exchange -> {
            byte[] body = Files.readAllBytes(Path.of("stubs/panel/details.json"));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        ApiClient.baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        ApiClient.service = null;
        return server;
    }

    Intent nextStartedActivity() {
        // Peeks while waiting so that the intent stays queued for the get that follows.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Reads the plain profile text for an id, to compare with what the app started or saved.
     */
    static String profile(String id) throws IOException {
        return Files.readString(Path.of("stubs/panel/profiles/" + id + ".ovpn"));
    }

    /** Runs the splash against the panel and opens the home screen it hands on to. */
    ActivityController<HomeActivity> openHome() {
        // setup runs the splash through resume; its requests finish only while nextStartedActivity
        // idles the looper.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        return Robolectric.buildActivity(HomeActivity.class, nextStartedActivity()).setup();
    }
}
