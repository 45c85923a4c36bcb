/*
 * Holds one AdMob configuration entry that Gson decodes from the "admobe" array of the details
 * response; WelcomeActivity passes only the first entry to AdConfig.applyAdmobConfig. Each field
 * is a String bound by @SerializedName to its JSON key. Renaming a Java field does not affect
 * decoding, but changing a key string leaves that field null.
 */
package com.garterix.pro.model;

import com.google.gson.annotations.SerializedName;

public class Admobe {

    @SerializedName("admob_app_id")
    private String admob_app_id;
    @SerializedName("admob_banner_main")
    private String admob_banner_main;
    @SerializedName("admob_interstitial")
    private String admob_interstitial;
    @SerializedName("admob_native_close")
    private String admob_native_close;
    @SerializedName("admob_open_ad")
    private String admob_open_ad;
    /**
     * Decoded as a String with no numeric conversion in this class; Gson turns a JSON number here
     * into its text form.
     */
    @SerializedName("admob_open_ad_time")
    private String admob_open_ad_time;
    /**
     * The three *_type fields get no validation here; whatever the JSON holds is passed on
     * unchanged.
     */
    @SerializedName("banner_main_type")
    private String banner_main_type;
    @SerializedName("interstitial_main_type")
    private String interstitial_main_type;
    @SerializedName("native_close_type")
    private String native_close_type;

    public String getAdmob_app_id() {
        return admob_app_id;
    }

    public void setAdmob_app_id(String admob_app_id) {
        this.admob_app_id = admob_app_id;
    }

    public String getAdmob_banner_main() {
        return admob_banner_main;
    }

    public void setAdmob_banner_main(String admob_banner_main) {
        this.admob_banner_main = admob_banner_main;
    }

    public String getAdmob_interstitial() {
        return admob_interstitial;
    }

    public void setAdmob_interstitial(String admob_interstitial) {
        this.admob_interstitial = admob_interstitial;
    }

    public String getAdmob_native_close() {
        return admob_native_close;
    }

    public void setAdmob_native_close(String admob_native_close) {
        this.admob_native_close = admob_native_close;
    }

    public String getAdmob_open_ad() {
        return admob_open_ad;
    }

    public void setAdmob_open_ad(String admob_open_ad) {
        this.admob_open_ad = admob_open_ad;
    }

    public String getAdmob_open_ad_time() {
        return admob_open_ad_time;
    }

    public void setAdmob_open_ad_time(String admob_open_ad_time) {
        this.admob_open_ad_time = admob_open_ad_time;
    }

    public String getBanner_main_type() {
        return banner_main_type;
    }

    public void setBanner_main_type(String banner_main_type) {
        this.banner_main_type = banner_main_type;
    }

    public String getInterstitial_main_type() {
        return interstitial_main_type;
    }

    public void setInterstitial_main_type(String interstitial_main_type) {
        this.interstitial_main_type = interstitial_main_type;
    }


    public String getNative_close_type() {
        return native_close_type;
    }

    public void setNative_close_type(String native_close_type) {
        this.native_close_type = native_close_type;
    }
}
