/*
 * Gson reads the two halves of the header timestamp into longs, and the getters return each one
 * unchanged.
 */
package com.velraria.models.gtfs.realtime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The feed header's timestamp, split into 32-bit halves like Time.
 */
public class Timestamp implements Serializable {

    private final static long serialVersionUID = 5201936340115L;

    /**
     * Each half stays 0 when its key is absent from the JSON, and no code here joins the two
     * halves.
     */
    @Expose
    @SerializedName("low")
    private long low;

    @Expose
    @SerializedName("high")
    private long high;

    public Timestamp() {
    }

    public long getLow() {
        return low;
    }

    public long getHigh() {
        return high;
    }
}
