/*
 * Runs the startup screen. It forces English resources, warns through a dialog when no active
 * network is found and reads the installed version name. It then either jumps to HomeActivity when
 * OpenVPNService.O is already set, or asks the API for app details. fetchAppDetails enqueues that
 * call, and its callback compares the server's app_version with the installed one. It either shows
 * an update dialog that cannot be cancelled, or stores the first Blocked entry in the
 * "app_details" preferences, applies the first Admobe to AdConfig and enqueues the file request
 * for the default server with FileConfigCallback. Failures repeat the whole request until
 * retryCount passes 4, then reveal the reload layout, whose click starts the request again.
 */
package com.garterix.pro;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import app.ads.AdConfig;
import app.ads.ConnectionState;
import app.ads.ExitToastListener;
import app.ads.FileConfigCallback;
import app.ads.RestartWelcomeClickListener;
import app.ads.UpdateOkListener;
import app.ads.WelcomeNetworkSettingsListener;
import app.ads.WifiSettingsListener;
import app.ads.api.ApiClient;

import com.garterix.pro.model.Admobe;
import com.garterix.pro.model.AppDetailsResponse;
import com.garterix.pro.model.Blocked;
import com.garterix.pro.model.Server;
import com.garterix.pro.web_service.ApiInterface;

import de.blinkt.openvpn.core.OpenVPNService;

import g.d.a.a.a.e.o;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WelcomeActivity extends AppCompatActivity {

    /**
     * Tag used by every Log.i call in this class, so its lines can be filtered together.
     */
    public String logTag = "webTag";

    //shared prefs
    public SharedPreferences prefs;

    //ui stff
    public TextView statusText, titleText;

    //ad manager
    public AdConfig adManager;

    //app details

    public List<Server> servers = new ArrayList<>();
    /**
     * Replaced wholesale by each successful details response; Gson leaves an omitted key's list
     * null, so these can become null rather than empty.
     */
    public List<Admobe> admobes = new ArrayList<>();
    public List<Blocked> blocked = new ArrayList<>();


    /**
     * Overwritten in onCreate by the launch intent's "notify" extra, which getStringExtra returns
     * as null when the intent has no such extra.
     */
    public String notifyValue = "0";
    /**
     * Used only if the package lookup in onCreate fails; otherwise it holds the installed
     * versionName, which the server's app_version is compared against.
     */
    public String appVersion = "1.0.2";
    /**
     * Counts automatic retries across all failure paths of fetchAppDetails. Nothing in this class
     * resets it, so once it exceeds 4, every later failure shows reloadLayout instead of retrying,
     * including after a reload click.
     */
    public int retryCount = 0;
    /**
     * Stays hidden until retries run out; a click hides it again and restarts the request.
     */
    public LinearLayout reloadLayout;

    /**
     * The key the panel encrypts the VPN profiles with; the server list decrypts with it too.
     */
    public static String apiKey = "Qm3lT0zM5kN2fW1d";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Forces English resources for this activity whatever the device locale, then sets the
        // layout direction from Locale.ENGLISH, which is left-to-right.
        final Locale loc = new Locale("en");
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = loc;
        res.updateConfiguration(conf, dm);
        Configuration config = getResources().getConfiguration();
        config.setLayoutDirection(Locale.ENGLISH);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // Any exception from the connectivity lookup leaves this false, so the no-network dialog
        // is shown.
        boolean isInternetConnected = false;
        try {
            android.net.ConnectivityManager connectivityManager = (android.net.ConnectivityManager)
                    getSystemService(CONNECTIVITY_SERVICE);


            // getActiveNetworkInfo returns null when no network is active, which counts as offline
            // here.
            android.net.NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                isInternetConnected = true;
            }
        } catch (Exception e) {
            Log.e("isInternetAvailable:", e.toString());

        }

        // The dialog only warns: onCreate keeps going, so the details request below still starts
        // while offline.
        if (!isInternetConnected) {
            Dialog dialog = new Dialog(this, R.style.CustomAlertDialog);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_network_disabled);
            dialog.setCancelable(true);
            // Starts from the dialog window's own attributes so that only width and height change;
            // the copy is applied after show().
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            AppCompatButton btn_wifi = dialog.findViewById(R.id.bt_wifi);
            AppCompatButton btn_mobile = dialog.findViewById(R.id.bt_mobile);
            AppCompatButton btn_restart = dialog.findViewById(R.id.bt_retry);

            btn_mobile.setOnClickListener(new WelcomeNetworkSettingsListener(WelcomeActivity.this));
            btn_wifi.setOnClickListener(new WifiSettingsListener(WelcomeActivity.this));
            btn_restart.setOnClickListener(new RestartWelcomeClickListener(this, dialog));

            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);

        }


        //get notify from intent
        try {
            Log.i(logTag, "get intent is run");
            Intent i = getIntent();
            notifyValue = i.getStringExtra("notify");
            Log.i(logTag, "onCreate: " + notifyValue);

        } catch (Exception e) {
            Log.i(logTag, "intent e is : " + e.toString());
        }


        // Must exist before fetchAppDetails can run, because the success path calls
        // adManager.applyAdmobConfig.
        adManager = new AdConfig(this);


        //ui stff
        final Typeface typeface_medium = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        final Typeface typeface_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        final Typeface typeface_bold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");

        statusText = findViewById(R.id.tv_welcome_status);
        titleText = findViewById(R.id.tv_welcome_app);
        reloadLayout = findViewById(R.id.la_reload);
        statusText.setTypeface(typeface_medium);
        titleText.setTypeface(typeface_bold);
        reloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // enqueue returns at once and callbacks arrive later, so hiding the layout after
                // the call still happens before any failure can show it again.
                fetchAppDetails();
                reloadLayout.setVisibility(View.GONE);
            }
        });


        //version
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // versionName replaces the "1.0.2" default; if it is null, compareVersions later
            // throws and the response counts as a retry.
            appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        titleText.setText("Version " + appVersion);
        ProgressBar spinKit = findViewById(R.id.spin_kit);
        spinKit.setIndeterminateDrawable(new o());

        // When OpenVPNService.O is set, both ConnectionState flags are marked true and control
        // passes straight to HomeActivity without fetching details; finish() drops the welcome
        // screen from the back stack.
        if (OpenVPNService.O != null) {
            Log.i(logTag, "onCreate: " + OpenVPNService.O);
            ConnectionState.configured = true;
            ConnectionState.connected = true;
            Intent fastIntent = new Intent(this, HomeActivity.class);
            startActivity(fastIntent);
            finish();


        } else {
            //fetch app details from api
            fetchAppDetails();
        }


    }

    /**
     * Every failure path follows one rule: while retryCount is at most 4 it is incremented and
     * this method runs again. Traced from 0, that gives six requests at most, and the sixth
     * failure, at count 5, shows reloadLayout.
     */
    public void fetchAppDetails() {

        statusText.setText("GETTING APP DETAILS");
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<AppDetailsResponse> call = apiInterface.getDetails();
        call.enqueue(new Callback<AppDetailsResponse>() {
            @Override
            public void onResponse(Call<AppDetailsResponse> call, Response<AppDetailsResponse> response) {

                // Only a 2xx response with a body takes the config path; an HTTP error code or an
                // empty body falls to the retry branch below.
                if (response.isSuccessful() && response.body() != null) {
                    statusText.setText("GETTING APP DETAILS...");
                    Log.i(logTag, "getDetails: SUCCES");
                    // The lists are stored before anything is checked, so a response that later
                    // throws still leaves them replaced.
                    servers = response.body().getServers();
                    admobes = response.body().getAdmobes();
                    blocked = response.body().getBlocked();
                    try {
                        // Versions compare part by part; for example, "1.10" against "1.9.2"
                        // shows the update dialog. An empty blocked list or a version that does
                        // not parse throws into the catch below and counts as a retry.
                        if (compareVersions(blocked.get(0).getApp_version(), appVersion) > 0) {
                            statusText.setText("CHECKING APP VERSION");
                            showUpdateDialog(WelcomeActivity.this);
                            // On this branch the flow stops: no preferences are written and no
                            // file request is sent.
                            ConnectionState.connected = false;


                        } else {
                            statusText.setText("CONFIG ADS");

                            // Preferences are written only on this branch, every value from the
                            // first Blocked entry; apply() updates the in-memory copy at once and
                            // writes to disk in the background.
                            prefs = getSharedPreferences("app_details", MODE_PRIVATE);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("ads", "true");
                            editor.putString("app_version", blocked.get(0).getApp_version());
                            editor.putString("ad_active", blocked.get(0).getAd_active());
                            editor.putString("ad_title", blocked.get(0).getAd_title());
                            editor.putString("ad_dec", blocked.get(0).getAd_dec());
                            editor.putString("ad_button_link", blocked.get(0).getAd_button_link());
                            editor.putString("ad_button_title", blocked.get(0).getAd_button_title());
                            editor.putString("ad_img", blocked.get(0).getAd_img());
                            // DISCCONNECT is reset to false on each start that reaches this
                            // branch.
                            editor.putBoolean("DISCCONNECT", false);
                            editor.apply();


                            statusText.setText("GETTING APP DETAILS.........");
                            // An empty or null admobes list throws here, which also sends the flow
                            // to the retry catch.
                            adManager.applyAdmobConfig(admobes.get(0));

                            statusText.setText("GETTING APP DETAILS.");
                            // default_server is a primitive int, so it stays 0 when the JSON omits
                            // it, and that 0 is still passed to getFile.
                            final int defaultServer = blocked.get(0).getDefault_server();
                            Log.i(logTag, "default server " + blocked.get(0).getDefault_server());
                            statusText.setText("GETTING CONNECTION DETAILS");
                            //fetch the config file of the default server
                            ApiClient.getClient().create(ApiInterface.class).getFile(defaultServer)
                                    .enqueue(new FileConfigCallback(WelcomeActivity.this));


                        }

                    } catch (Exception e) {
                        // Any exception in the success branch lands here.
                        statusText.setText("GETTING APP DETAILS creshed by  " + e.toString());
                        Log.i(logTag, "getDetails: crashed by " + e);

                        if (retryCount > 4) {
                            reloadLayout.setVisibility(View.VISIBLE);

                        } else {
                            retryCount++;
                            fetchAppDetails();
                        }

                    }


                } else {
                    //api server error
                    Log.i(logTag, "getDetails: " + response.message());
                    // response.message() is the HTTP status text, shown on screen as well as
                    // logged.
                    statusText.setText("OOPS WE HAVE A PROBLEM " + response.message());
                    if (retryCount > 4) {
                        reloadLayout.setVisibility(View.VISIBLE);

                    } else {
                        retryCount++;
                        fetchAppDetails();
                    }
                }
            }

            @Override
            public void onFailure(Call<AppDetailsResponse> call, Throwable t) {
                Log.i(logTag, "getDetails: Failure");
                Log.i(logTag, "getDetails:" + t.toString());
                // onFailure receives network and response-processing errors; t.toString() gives
                // the exception class and message.
                statusText.setText("OOPS WE HAVE A PROBLEM " + t.toString());

                if (retryCount > 4) {
                    reloadLayout.setVisibility(View.VISIBLE);

                } else {
                    retryCount++;
                    fetchAppDetails();
                }
            }
        });

    }

    /**
     * Compares two dotted version names part by part as numbers, a missing part counting as 0, so
     * "1.10" is newer than "1.9" and "1.0" equals "1.0.0".
     */
    public static int compareVersions(String a, String b) {
        // split takes a regular expression, so the dot is escaped; split(".") would match every
        // character and return no parts.
        String[] partsA = a.split("\\.");
        String[] partsB = b.split("\\.");
        for (int i = 0; i < Math.max(partsA.length, partsB.length); i++) {
            // trim() lets " 2" parse, and "01" reads as 1, so "2.01" equals "2.1". A part like
            // "2b", or the empty part from "1..2", makes parseInt throw NumberFormatException.
            int partA = i < partsA.length ? Integer.parseInt(partsA[i].trim()) : 0;
            int partB = i < partsB.length ? Integer.parseInt(partsB[i].trim()) : 0;
            if (partA != partB) {
                // The first differing part decides the result, for example 3 against 12 gives a
                // negative value.
                return Integer.compare(partA, partB);
            }
        }
        return 0;
    }


    /**
     * setCancelable(false) blocks the back key and outside taps. The only ways out are bt_cancel,
     * with ExitToastListener, and bt_ok, with UpdateOkListener, which also receives the dialog.
     */
    public static void showUpdateDialog(WelcomeActivity activity) {


        Dialog dialog = new Dialog(activity);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_submit_update);
        dialog.setCancelable(false);
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        AppCompatButton btn_cancel = dialog.findViewById(R.id.bt_cancel);
        AppCompatButton btn_ok = dialog.findViewById(R.id.bt_ok);

        btn_cancel.setOnClickListener(new ExitToastListener(activity));
        btn_ok.setOnClickListener(new UpdateOkListener(activity, dialog));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);

    }


    /**
     * Not calling super means the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {


    }
}
