package com.velraria.models.gtfs.realtime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A GTFS-realtime time as the feed's JSON gives a 64-bit value: two 32-bit halves. Callers take
 * the larger of low and high as epoch seconds.
 */
public class Time implements Serializable {

    private final static long serialVersionUID = 27588029199829L;

    @Expose
    @SerializedName("low")
    private long low;

    @Expose
    @SerializedName("high")
    private long high;

    public Time() {
    }

    public long getLow() {
        return low;
    }

    public long getHigh() {
        return high;
    }
}
