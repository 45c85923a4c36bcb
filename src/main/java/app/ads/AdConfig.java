/*
 * Reads and writes ad settings in a private SharedPreferences file named after the package.
 * applyAdmobConfig unpacks an Admobe into storeAdConfig, which writes nine string keys and applies
 * them, then reads ad_id back, puts it into the application meta-data bundle and passes it to
 * bn2.f().c. The getters read keys that storeAdConfig writes and fall back to an empty string. The
 * exception is auto_connect, which nothing here writes and which falls back to false.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.garterix.pro.model.Admobe;

import g.e.b.c.f.a.bn2;

public class AdConfig {

    public Context context;
    public SharedPreferences prefs;
    /**
     * One editor is made in the constructor and reused by every storeAdConfig call.
     */
    public android.content.SharedPreferences.Editor editor;

    public AdConfig(Context cnt) {
        this.context = cnt;
        // Opened through the application context; every AdConfig in the app reads the same file,
        // since its name is the package name.
        prefs = context.getApplicationContext().getSharedPreferences(cnt.getPackageName(), Context.MODE_PRIVATE);
        editor = prefs.edit();
    }


    public String getInterstitialMainType() {
        return prefs.getString("interstitial_main_type", "");
    }

    public String getNativeCloseDialog() {
        return prefs.getString("native_close_dialog", "");
    }

    public String getNativeCloseDialogType() {
        return prefs.getString("native_close_dialog_type", "");
    }

    public Boolean getAutoConnect() {
        return prefs.getBoolean("auto_connect", false);
    }

    public void applyAdmobConfig(Admobe newAdConfig) {
        Log.i("webTag", "getConfig: is run");

        // Any exception, a null newAdConfig included, is only logged; if it comes from a getter,
        // storeAdConfig never runs and the old stored values stay.
        try {
            storeAdConfig(newAdConfig.getAdmob_banner_main(), newAdConfig.getBanner_main_type(), newAdConfig.getAdmob_open_ad(), newAdConfig.getAdmob_open_ad_time(),
                    newAdConfig.getAdmob_interstitial(), newAdConfig.getInterstitial_main_type(), newAdConfig.getAdmob_native_close(), newAdConfig.getNative_close_type(), newAdConfig.getAdmob_app_id());
        } catch (Exception error) {
            Log.i("webTag", "getConfig: is run" + error);
        }


    }

    public void storeAdConfig(String banner_server, String banner_server_type, String admob_open_ad, String admob_open_ad_time,
                              String interstitial_main, String interstitial_main_type,
                              String native_close_dialog, String native_close_dialog_type, String ad_id) {
        Log.i("webTag", "admob_open  is " + admob_open_ad);

        editor.putString("banner_server", banner_server);
        editor.putString("banner_server_type", banner_server_type);

        editor.putString("admob_open_ad", admob_open_ad);
        editor.putString("admob_open_ad_time", admob_open_ad_time);

        editor.putString("interstitial_main", interstitial_main);
        editor.putString("interstitial_main_type", interstitial_main_type);

        editor.putString("native_close_dialog", native_close_dialog);
        editor.putString("native_close_dialog_type", native_close_dialog_type);
        editor.putString("ad_id", ad_id);


        // apply() updates the in-memory prefs at once and writes to disk later, so the
        // getString("ad_id") reads below already see the new value.
        editor.apply();
        Log.i("webTag", "setAdConfig: is finished");

        // Only NameNotFoundException is caught here; any other exception goes up to the caller,
        // which for applyAdmobConfig is its own catch.
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Log.i("webTag", "applicationInfo is  0: " + applicationInfo.metaData.getString("com.google.android.gms.ads.APPLICATION_ID"));
            applicationInfo.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", prefs.getString("ad_id", ""));

            String admobKey = prefs.getString("ad_id", "");
            bn2.f().c(context, admobKey, null);
            Log.i("webTag", "applicationInfo is  1: " + applicationInfo.metaData.getString("com.google.android.gms.ads.APPLICATION_ID"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }


}
