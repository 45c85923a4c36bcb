/*
 * Shows the connection saved in connection_data with its status, and toggles the VPN through
 * OpenVPNService's static start and stop, treating a null O as not running. On create it warns
 * when there is no active network, then either honours a one-time stop request from app_details or
 * auto-connects. onResume refreshes the labels so that a server picked on the list screen appears
 * on return. When the interstitial type is admob, each connect or disconnect builds a new j with
 * its own listener.
 */
package com.garterix.pro;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.ads.nativetemplates.TemplateView;

import app.ads.AdConfig;
import app.ads.BackupAdListener;
import app.ads.ConnectionState;
import app.ads.DismissDialogListener;
import app.ads.HomeNativeAdListener;
import app.ads.HomeNetworkSettingsListener;
import app.ads.MainAdListener;
import app.ads.NativeAdLoadedListener;
import app.ads.RateAppClickListener;
import app.ads.RateDialogClickListener;
import app.ads.RestartHomeClickListener;
import app.ads.RevealTimer;
import app.ads.WifiSettingsListener;

import de.blinkt.openvpn.core.OpenVPNService;

import g.e.b.c.a.c;
import g.e.b.c.a.d;
import g.e.b.c.a.e_2;
import g.e.b.c.a.j;

/**
 * Home screen: shows the saved server, connects and disconnects the VPN with its profile, and
 * opens the server list, settings and help. Back asks for a rating until rated, then to exit.
 */
public class HomeActivity extends AppCompatActivity {

    public String logTag = "webTag";
    /**
     * Created first in onCreate, since the auto-connect check and every ad decision read it.
     */
    public AdConfig settings;
    /**
     * Replaced on each connect only when the type is admob; otherwise it keeps whatever it held
     * before.
     */
    public j connectInterstitialAd;
    public j closeInterstitialAd;
    public TextView serverText, statusText;
    public AppCompatButton connectButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        settings = new AdConfig(this);
        serverText = findViewById(R.id.tv_server);
        statusText = findViewById(R.id.tv_status);
        connectButton = findViewById(R.id.bt_connect);
        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null O means nothing is running, so the one button either connects or
                // disconnects.
                if (OpenVPNService.O == null) {
                    connect();
                } else {
                    disconnect();
                }
            }
        });
        opensOnClick(R.id.bt_servers, ServerActivity.class);
        opensOnClick(R.id.bt_settings, SettingActivity.class);
        opensOnClick(R.id.bt_help, HelpActivity.class);

        // A null result means no network, and a network that is not connected counts the same. The
        // rest of onCreate still runs after the dialog is shown, so auto-connect may still be
        // tried.
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            Dialog dialog = newDialog(R.layout.dialog_network_disabled);
            dialog.findViewById(R.id.bt_wifi).setOnClickListener(new WifiSettingsListener(this));
            dialog.findViewById(R.id.bt_mobile).setOnClickListener(new HomeNetworkSettingsListener(this));
            // Retry starts home again and dismisses this dialog, as HomeTest checks.
            dialog.findViewById(R.id.bt_retry).setOnClickListener(new RestartHomeClickListener(this, dialog));
            dialog.show();
        }

        // TestActivity's hand-off asks once for the VPN to stop.
        SharedPreferences appDetails = getSharedPreferences("app_details", MODE_PRIVATE);
        // The flag is cleared before disconnecting, so the request acts once even if this screen
        // is created again.
        if (appDetails.getBoolean("DISCCONNECT", false)) {
            appDetails.edit().putBoolean("DISCCONNECT", false).apply();
            disconnect();
        } else if (settings.getAutoConnect() && OpenVPNService.O == null) {
            connect();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here, not only in onCreate, picks up a server chosen on another screen when
        // the user comes back.
        showState();
    }

    public void showState() {
        SharedPreferences connection = getSharedPreferences("connection_data", MODE_PRIVATE);
        // With nothing saved yet, the label is only the separator.
        serverText.setText(connection.getString("country", "") + " - " + connection.getString("city", ""));
        boolean running = OpenVPNService.O != null;
        statusText.setText(running ? "CONNECTED" : "NOT CONNECTED");
        connectButton.setText(running ? "DISCONNECT" : "CONNECT");
    }

    public void connect() {
        // Nothing happens until a connection is saved, either the splash's default or a server
        // picked from the list.
        if (!ConnectionState.configured) {
            return;
        }
        // The profile is stored Base64 encoded and is decoded to text before it is started; text
        // that is not valid Base64 makes decode throw IllegalArgumentException.
        String file = getSharedPreferences("connection_data", MODE_PRIVATE).getString("file", "");
        OpenVPNService.start(new String(Base64.decode(file, Base64.DEFAULT)));
        // Any type other than admob builds nothing and leaves the field as it was.
        if (settings.getInterstitialMainType().equals("admob")) {
            connectInterstitialAd = loadInterstitial(new BackupAdListener(this));
        }
        // Called after start so that the button reads DISCONNECT straight away.
        showState();
    }

    public void disconnect() {
        // Called even when nothing runs, for example by the one-time stop request in onCreate.
        OpenVPNService.stop();
        if (settings.getInterstitialMainType().equals("admob")) {
            closeInterstitialAd = loadInterstitial(new MainAdListener(this));
        }
        showState();
    }

    /**
     * Each button opens its screen with an explicit intent and no extras.
     */
    private void opensOnClick(int button, final Class<?> screen) {
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, screen));
            }
        });
    }

    /**
     * Builds a fresh j on every call, with the unit id from interstitial_main in AdConfig's prefs
     * and the given listener, then calls a with a new e_2; the caller keeps the returned object in
     * a field.
     */
    private j loadInterstitial(c listener) {
        j ad = new j(this);
        ad.setAdUnitId(settings.prefs.getString("interstitial_main", ""));
        ad.setAdListener(listener);
        ad.a(new e_2(new e_2.a()));
        return ad;
    }

    private Dialog newDialog(int layout) {
        Dialog dialog = new Dialog(this, R.style.CustomAlertDialog);
        dialog.setContentView(layout);
        return dialog;
    }

    @Override
    public void onBackPressed() {
        // Only the string "true" counts as rated; any other value, or none, shows the rating
        // dialog and returns before the exit dialog.
        if (!getSharedPreferences("settings_data", MODE_PRIVATE).getString("rate", "").equals("true")) {
            Dialog dialog = newDialog(R.layout.dialog_rate);
            dialog.findViewById(R.id.bt_rate).setOnClickListener(new RateAppClickListener(this));
            dialog.findViewById(R.id.bt_no_thanks).setOnClickListener(new RateDialogClickListener(this, dialog));
            dialog.findViewById(R.id.bt_later).setOnClickListener(new DismissDialogListener(this, dialog));
            dialog.show();
            return;
        }
        // Back offers the exit dialog only after the app is rated.
        final Dialog dialog = newDialog(R.layout.dialog_exit);
        TemplateView templateView = dialog.findViewById(R.id.native_template);
        TextView text = dialog.findViewById(R.id.tv_exit);
        AppCompatButton exit = dialog.findViewById(R.id.bt_exit);
        AppCompatButton stay = dialog.findViewById(R.id.bt_stay);
        ProgressBar progressBar = dialog.findViewById(R.id.pb_exit);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        stay.setOnClickListener(new DismissDialogListener(this, dialog));
        // The timer gets a total of 5000 ms with a tick of 1000 ms, plus the views it reveals.
        // With no native ad, HomeTest sees exit hidden at first and still usable after six
        // seconds.
        new RevealTimer(this, 5000, 1000, text, exit, stay, progressBar).start();
        // With admob, a d is built with the native close-dialog unit and two listeners that hold
        // the template and the controls, then a is called with a new e_2; with any other type only
        // the timer reveals the controls.
        if (settings.getNativeCloseDialogType().equals("admob")) {
            new d(this, settings.getNativeCloseDialog(), new NativeAdLoadedListener(this, templateView),
                    new HomeNativeAdListener(this, templateView, text, exit, stay, progressBar)).a(new e_2(new e_2.a()));
        }
        dialog.show();
    }
}
