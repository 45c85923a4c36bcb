/*
 * Retrofit declarations for the panel's three GET endpoints, resolved against ApiClient's base
 * URL.
 */
package com.garterix.pro.web_service;

import com.garterix.pro.model.AppDetailsResponse;
import com.garterix.pro.model.File;
import com.garterix.pro.model.FileResopnse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The web panel's calls: the app details, every server's profile, and the profile at a position in
 * that list.
 */
public interface ApiInterface {
    @GET("api/details")
    Call<AppDetailsResponse> getDetails();

    @GET("api/files")
    Call<FileResopnse> getFilesList();

    /**
     * position fills the path segment; SplashTest reads index 0 and decrypts it to profile 1.
     */
    @GET("api/files/{position}")
    Call<File> getFile(@Path("position") int position);
}
