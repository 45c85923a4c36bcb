/*
 * Holds one shared Retrofit instance for the panel API, built lazily from baseUrl with Gson
 * conversion. Tests change baseUrl and clear service to rebuild it against another server.
 */
package app.ads.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The panel's Retrofit client, built once and again after service is set to null. Callbacks run
 * on the main thread.
 */
public class ApiClient {
    /**
     * The panel's address: the system property panel.url, else the panel on this machine.
     */
    public static String baseUrl = System.getProperty("panel.url", "http://localhost:8080/");
    public static Retrofit service;

    public static Retrofit getClient() {
        if (service == null) {
            // Posting through a Handler on the main looper lets enqueue callbacks update views
            // directly; tests idle that looper to see them.
            Handler mainThread = new Handler(Looper.getMainLooper());
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainThread::post)
                    .build();
        }
        return service;
    }
}
