/*
 * Server list screen that fetches app details from the API and then chains a request for the file
 * list. ServerFilesCallback receives this activity to handle that second response. A failed or
 * unsuccessful details call is retried at once, up to five times. After that the progress dialog
 * is dismissed and a reload view lets the user start again. An AdMob banner is added only when the
 * banner type preference says "admob".
 */
package com.garterix.pro;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garterix.pro.model.AppDetailsResponse;
import com.garterix.pro.model.File;
import com.garterix.pro.model.Server;
import com.garterix.pro.web_service.ApiInterface;

import g.e.b.c.a.e_2;
import g.e.b.c.a.f_2;
import g.e.b.c.a.h_2;
import app.ads.AdConfig;
import app.ads.ServerFilesCallback;
import app.ads.adapter.ServerAdapter;
import app.ads.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerActivity extends Activity {
    public RecyclerView recyclerView;
    public ServerAdapter serverAdapter;
     public LinearLayoutManager layoutManager;
    /**
     * Replaced with the list from the response body on success rather than appended to.
     */
    public List<Server> servers =  new ArrayList<>();
    public ProgressDialog progressDialog;

    public List<File> files =  new ArrayList<>();

    public LinearLayout reloadLayout;
    public AdConfig settings;
    /**
     * Never reset, including by the reload click. Once five retries are used up, each later failed
     * attempt shows the reload view again at once with no further retries.
     */
    public int retryCount=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen reuses the activity_faq layout, which also holds the back row, the reload
        // view and the banner container.
        setContentView(R.layout.activity_faq);
        progressDialog = new ProgressDialog(this);

        //BACK BUTTON
        ImageView iv_faq_goback = findViewById(R.id.iv_faq_goback);
        reloadLayout =  findViewById(R.id.la_reload);
        LinearLayout ll_faq_go_back =  findViewById(R.id.ll_faq_go_back);
        ll_faq_go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);

            }
        });

        reloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadServers();
                // The reload view is hidden right after the new request is queued; it returns only
                // when the retries are used up again.
                reloadLayout.setVisibility(View.GONE);
            }
        });

        settings=new AdConfig(this);

        String adtype=settings.prefs.getString("banner_server_type", "");

        Log.i("webTag1", "getAdBannerServerID: " + settings.prefs.getString("banner_server", ""));
        String id=settings.prefs.getString("banner_server", "");

        Log.i("webTag", "loadNativeAd:adtyp is  "+adtype);
        Log.i("webTag", "loadNativeAd:ad id is "+id);
        // For any other type, including the empty default, no banner is created and adMobView is
        // not made visible here.
        if(adtype.equals("admob")){
            RelativeLayout adView = findViewById(R.id.adMobView);
            h_2 bannerView = new h_2(getApplicationContext());
            bannerView.setAdSize(f_2.h);

            bannerView.setAdUnitId(id);
            adView.addView(bannerView);
            e_2 adRequest = new e_2(new e_2.a());

            bannerView.a(adRequest);
            adView.setVisibility(View.VISIBLE);
        }

        loadServers();
    }


    public void loadServers() {
        // Shown again on every retry. On success this method does not dismiss it; the flow
        // continues in ServerFilesCallback.
        progressDialog.show();
        Call<AppDetailsResponse> call = ApiClient.getClient().create(ApiInterface.class).getDetails();
        call.enqueue(new Callback<AppDetailsResponse>() {
            @Override
            public void onResponse(Call<AppDetailsResponse> call, Response<AppDetailsResponse> response) {
                // A success status with an empty body counts as a failure and takes the retry
                // path.
                if (response.isSuccessful() && response.body() != null) {
                    Log.i("webTag", "getDetails: sucsses");
                    servers = response.body().getServers();
                    // The file list is requested only after the details call succeeds, so the two
                    // results arrive in a fixed order.
                    ApiClient.getClient().create(ApiInterface.class).getFilesList().enqueue(new ServerFilesCallback(ServerActivity.this));
                }
                else{
                    Log.i("webTag", "getDetails: "+response.message());
                    Toast.makeText(ServerActivity.this,"OOPS WE HAVE A PROBLEM TO GET SERVER LIST",Toast.LENGTH_SHORT).show();
                    // With retryCount starting at 0, there are up to 5 immediate retries, making 6
                    // attempts in total before the reload view appears.
                    if (retryCount > 4){
                        progressDialog.dismiss();
                        reloadLayout.setVisibility(View.VISIBLE);
                    }else {
                        retryCount++;
                        // Retries run immediately with no delay, each from inside the previous
                        // request's callback.
                        loadServers();
                    }
                }
            }

            @Override
            public void onFailure(Call<AppDetailsResponse> call, Throwable t) {
                Log.i("webTag", "getDetails: Failure");
                Log.i("webTag", "getDetails:"+t.toString());
                Toast.makeText(ServerActivity.this,"OOPS WE HAVE A PROBLEM TO GET SERVER LIST",Toast.LENGTH_SHORT).show();
                // Network failures share the same retry budget as unsuccessful responses.
                if (retryCount > 4){
                    progressDialog.dismiss();
                    reloadLayout.setVisibility(View.VISIBLE);
                }else {
                    retryCount++;
                    loadServers();
                }

            }
        });

    }


    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }
}
