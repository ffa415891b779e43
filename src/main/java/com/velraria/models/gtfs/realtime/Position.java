/*
 * Gson fills both coordinates from the JSON keys of the same names, and the getters return them
 * unchanged.
 */
package com.velraria.models.gtfs.realtime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A vehicle's reported position, in WGS84 degrees.
 */
public class Position implements Serializable {

    private final static long serialVersionUID = 25423006845997L;

    /**
     * A missing key leaves 0.0 here, which looks the same as a reported coordinate of zero.
     */
    @Expose
    @SerializedName("latitude")
    private double latitude;

    @Expose
    @SerializedName("longitude")
    private double longitude;

    public Position() {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
