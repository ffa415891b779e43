package com.velraria.models.gtfs.realtime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The trip a realtime update or vehicle refers to.
 */
public class Trip implements Serializable {

    private final static long serialVersionUID = 28483857981611L;

    @Expose
    @SerializedName("trip_id")
    private String tripId;

    public Trip() {
    }

    public String getTripId() {
        return tripId;
    }

    /**
     * The trip id as the timetable stores it: the feed's id without surrounding blanks, or null
     * when the feed gives none.
     */
    public String getProcessedTripId() {
        return tripId == null ? null : tripId.trim();
    }
}
