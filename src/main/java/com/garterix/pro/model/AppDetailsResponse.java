/*
 * Gson target for the whole details reply: three arrays, with the JSON key "free" feeding the
 * servers list. A key absent from the JSON leaves its list null rather than empty.
 */
package com.garterix.pro.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDetailsResponse {
    @SerializedName("admobe")
    private List<Admobe> admobes;
    @SerializedName("blocked")
    private List<Blocked> blocked;
    @SerializedName("free")
    private List<Server> servers;

    public List<Admobe> getAdmobes() {
        return admobes;
    }

    public void setAdmobes(List<Admobe> admobes) {
        this.admobes = admobes;
    }

    public List<Blocked> getBlocked() {
        return blocked;
    }

    public void setBlocked(List<Blocked> blocked) {
        this.blocked = blocked;
    }

    public List<Server> getServers() {
        return servers;
    }

    public void setServers(List<Server> servers) {
        this.servers = servers;
    }
}
