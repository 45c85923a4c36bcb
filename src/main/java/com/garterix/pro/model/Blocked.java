/*
 * One entry of the details reply's "blocked" array, decoded by Gson. WelcomeActivity reads only
 * the first entry: app_version for the update check, the ad_* strings for the app_details
 * preferences and default_server for the config file request.
 */
package com.garterix.pro.model;

import com.google.gson.annotations.SerializedName;

public class Blocked {
    /**
     * JSON "id" maps to a field spelled ID, and getID and setID follow that spelling.
     */
    @SerializedName("id")
    private String ID;
    /**
     * Compared part by part with the installed version name, so it must hold dotted whole numbers
     * such as "1.5".
     */
    @SerializedName("app_version")
    private String app_version;
    /**
     * Kept as a String and stored in preferences unchanged, so values such as "1" and "true" are
     * not normalized here.
     */
    @SerializedName("ad_active")
    private String ad_active;
    @SerializedName("ad_title")
    private String ad_title;
    @SerializedName("ad_dec")
    private String ad_dec;
    @SerializedName("ad_button_title")
    private String ad_button_title;
    @SerializedName("ad_button_link")
    private String ad_button_link;
    @SerializedName("ad_img")
    private String ad_img;
    /**
     * A primitive int: it stays 0 when the JSON omits it, and a non-numeric value makes Gson fail
     * the parse of the whole response.
     */
    @SerializedName("default_server")
    private int default_server;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getAd_active() {
        return ad_active;
    }

    public void setAd_active(String ad_active) {
        this.ad_active = ad_active;
    }

    public String getAd_title() {
        return ad_title;
    }

    public void setAd_title(String ad_title) {
        this.ad_title = ad_title;
    }

    public String getAd_dec() {
        return ad_dec;
    }

    public void setAd_dec(String ad_dec) {
        this.ad_dec = ad_dec;
    }

    public String getAd_button_title() {
        return ad_button_title;
    }

    public void setAd_button_title(String ad_button_title) {
        this.ad_button_title = ad_button_title;
    }

    public String getAd_button_link() {
        return ad_button_link;
    }

    public void setAd_button_link(String ad_button_link) {
        this.ad_button_link = ad_button_link;
    }

    public String getAd_img() {
        return ad_img;
    }

    public void setAd_img(String ad_img) {
        this.ad_img = ad_img;
    }

    public int getDefault_server() {
        return default_server;
    }

    public void setDefault_server(int default_server) {
        this.default_server = default_server;
    }
}
