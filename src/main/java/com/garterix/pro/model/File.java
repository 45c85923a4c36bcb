/*
 * One record of the "ovpn_file" array: JSON "id" and "file" both decode to Strings, and setFile
 * assigns the field named File, which shares the class's name.
 */
package com.garterix.pro.model;

import com.google.gson.annotations.SerializedName;

public class File {

    @SerializedName("id")
    private String ID;
    @SerializedName("file")
    private String File;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getFile() {
        return File;
    }

    public void setFile(String file) {
        File = file;
    }
}
