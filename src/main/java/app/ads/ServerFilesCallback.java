/*
 * Receives the file list for the server screen and binds it, with activity.servers, into a
 * ServerAdapter on the server_recycler list. Success dismisses the progress dialog and clears
 * ApiClient.service; while retries remain, the dialog stays shown.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garterix.pro.R;
import com.garterix.pro.ServerActivity;
import com.garterix.pro.model.File;
import com.garterix.pro.model.FileResopnse;

import app.ads.adapter.ServerAdapter;
import app.ads.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the server list once the file list arrives. On any failure, an empty answer included, it
 * retries loadServers until retryCount passes 4, then closes the dialog and shows the reload view.
 */
public class ServerFilesCallback implements Callback<FileResopnse> {

    public final ServerActivity activity;

    public ServerFilesCallback(ServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<FileResopnse> call, Response<FileResopnse> response) {

        if (response.isSuccessful() && response.body() != null) {
            Log.i("webTag", "getFiles: SUCCES");
            activity.files = response.body().getOvpn_file();
            // Every pass finds the view, builds a new layout manager and adapter over the whole
            // files list and sets them, so the last pass wins. With an empty list none of this
            // runs, and the recycler gets no adapter here.
            for (File f : activity.files) {
                Log.i("webTag", f.getID());
                activity.recyclerView = activity.findViewById(R.id.server_recycler);
                activity.layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                // The activity is passed twice, once as the context and once more as a later
                // argument, and each adapter gets a new ServerItemListener.
                activity.serverAdapter = new ServerAdapter(activity, activity.servers, activity.files, activity, null, new ServerItemListener(activity));
                activity.recyclerView.setLayoutManager(activity.layoutManager);
                activity.recyclerView.setAdapter(activity.serverAdapter);
                activity.recyclerView.setItemAnimator(new DefaultItemAnimator());
            }
            activity.progressDialog.dismiss();
            ApiClient.service = null;
        } else {

            Log.i("webTag", "getFiles: " + response.message());
            // The toast shows on every failed attempt, retries included.
            Toast.makeText(activity, "OOPS WE HAVE A PROBLEM TO GET CONNECTION CONFIG", Toast.LENGTH_SHORT).show();
            // retryCount is shared with onFailure, so HTTP errors and network failures count
            // toward the same limit. Starting from 0, five retries run and the sixth failure gives
            // up.
            if (activity.retryCount > 4) {
                activity.progressDialog.dismiss();
                activity.reloadLayout.setVisibility(View.VISIBLE);
            } else {
                activity.retryCount += 1;
                activity.loadServers();
            }
        }


    }

    @Override
    public void onFailure(Call<FileResopnse> call, Throwable t) {
        Log.i("webTag", "getFiles: Failure");
        Log.i("webTag", "getFiles:" + t.toString());
        Toast.makeText(activity, "OOPS WE HAVE A PROBLEM TO GET CONNECTION CONFIG", Toast.LENGTH_SHORT).show();

        if (activity.retryCount > 4) {
            activity.progressDialog.dismiss();
            activity.reloadLayout.setVisibility(View.VISIBLE);
        } else {
            activity.retryCount += 1;
            activity.loadServers();
        }


    }

}
