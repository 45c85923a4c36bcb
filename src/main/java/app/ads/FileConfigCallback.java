/*
 * Handles the answer to the welcome screen's file request. With a usable body, it saves the
 * default server and the decrypted profile into the "connection_data" prefs and sets both
 * ConnectionState flags. It then starts HomeActivity, finishes the welcome activity and clears
 * ApiClient.service. Every failure goes through the same retry rule on activity.retryCount and
 * fetchAppDetails: an HTTP error, a null body, a network failure or an exception while saving.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.garterix.pro.HomeActivity;
import com.garterix.pro.WelcomeActivity;
import com.garterix.pro.model.File;
import com.garterix.pro.model.Server;

import app.ads.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileConfigCallback implements Callback<File> {

    public final WelcomeActivity activity;

    public FileConfigCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<File> call, Response<File> response) {

        if (response.isSuccessful() && response.body() != null) {
            Log.i("webTag", "getFiles: SUCCES");

            String file = response.body().getFile();

            Log.i("webTag", "getFiles: SUCCES " + response.body().getFile());
            Log.i("webTag", "getFiles: SUCCES " + response.body().getID());
            // This is read outside the try, so an empty blocked list throws out of onResponse
            // rather than starting a retry; a defaultServer past the end of servers fails inside
            // the try and is retried.
            int defaultServer = activity.blocked.get(0).getDefault_server();

            try {
                activity.statusText.setText("GETTING CONFIG CONNECTION DATA");
                // SAVE FILE TO SHARED PREFS
                activity.prefs = activity.getSharedPreferences("connection_data", Context.MODE_PRIVATE);
                saveConnection(activity.prefs, activity.servers.get(defaultServer), WelcomeActivity.apiKey, file);

                // These run only after saveConnection returns, so a failed save neither marks the
                // state as connected nor leaves the welcome screen.
                ConnectionState.configured = true;
                ConnectionState.connected = true;
                Intent intent = new Intent(activity, HomeActivity.class);
                activity.startActivity(intent);
                activity.finish();
                ApiClient.service = null;

            } catch (Exception e) {
                Log.i("webTag", "onRequestFinished: error is " + e);

                // If retryCount starts at 0, failures at counts 0 to 4 each retry, leaving the
                // count at 5. The sixth failure sees 5 > 4 and shows reloadLayout without another
                // call.
                if (activity.retryCount > 4) {
                    activity.reloadLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.retryCount += 1;
                    activity.fetchAppDetails();
                }
            }


        } else {
            Log.i("webTag", "OrderOneOnResponse: " + response.message());
            activity.statusText.setText("OOPS WE HAVE A PROBLEM " + response.message());
            if (activity.retryCount > 4) {
                activity.reloadLayout.setVisibility(View.VISIBLE);
            } else {
                activity.retryCount += 1;
                activity.fetchAppDetails();
            }

        }
    }

    @Override
    public void onFailure(Call<File> call, Throwable t) {
        Log.i("webTag", "OrderONeonFailure: Failure");
        Log.i("webTag", "OrderONeonFailure:" + t.toString());
        // The text shown includes t.toString(), so the exception's class name appears on screen.
        activity.statusText.setText("OOPS WE HAVE A PROBLEM " + t.toString());

        if (activity.retryCount > 4) {
            activity.reloadLayout.setVisibility(View.VISIBLE);
        } else {
            activity.retryCount += 1;
            activity.fetchAppDetails();
        }


    }

    /**
     * Saves the server and its profile, decrypted with key, into the "connection_data" prefs. The
     * edit is applied only at the end, so an exception before apply() stores none of these fields.
     */
    public static void saveConnection(SharedPreferences prefs, Server server, String key, String file) {
        SharedPreferences.Editor edit = prefs.edit();

        edit.putString("id", server.getID());
        edit.putString("file_id", server.getFileID());
        // A failed decrypt yields a null plainText, so toString().getBytes() throws; onResponse's
        // catch then retries.
        DecryptResult result = DecryptResult.decrypt(key, file);
        // The decrypted text is Base64-encoded again before it is stored, and getBytes() uses the
        // default charset.
        edit.putString("file", Base64.encodeToString(result.toString().getBytes(), Base64.DEFAULT));
        edit.putString("city", server.getCity());
        edit.putString("country", server.getCountry());
        edit.putString("image", server.getImage());
        edit.putString("ip", server.getIP());
        edit.putString("active", server.getActive());
        edit.putString("signal", server.getSignal());
        edit.apply();
    }
}
