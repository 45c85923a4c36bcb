/*
 * Gson wrapper whose "ovpn_file" array decodes to a list of File records, left null when the key
 * is absent.
 */
package com.garterix.pro.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FileResopnse {
    @SerializedName("ovpn_file")
    private List<File> ovpn_file;

    public List<File> getOvpn_file() {
        return ovpn_file;
    }

    public void setOvpn_file(List<File> ovpn_file) {
        this.ovpn_file = ovpn_file;
    }
}
