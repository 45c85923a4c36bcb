/*
 * Gson model for one server entry. Each field is filled from the JSON key named in its
 * SerializedName annotation, all as strings, and is read through getters only. ServerAdapter shows
 * country and city and matches fileID against file ids to find the profile.
 */
package com.garterix.pro.model;

import com.google.gson.annotations.SerializedName;

/**
 * One server of the "free" list; file_id is the id of its profile in the file list.
 */
public class Server {
    @SerializedName("id")
    private String ID;
    /**
     * Must equal the id of a File in the list for a tap on this server to save anything.
     */
    @SerializedName("file_id")
    private String fileID;
    @SerializedName("country")
    private String country;
    @SerializedName("city")
    private String city;
    @SerializedName("image")
    private String image;
    @SerializedName("ip")
    private String IP;
    @SerializedName("active")
    private String active;
    @SerializedName("signal")
    private String signal;

    public String getID() {
        return ID;
    }

    public String getFileID() {
        return fileID;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getImage() {
        return image;
    }

    public String getIP() {
        return IP;
    }

    public String getActive() {
        return active;
    }

    public String getSignal() {
        return signal;
    }
}
