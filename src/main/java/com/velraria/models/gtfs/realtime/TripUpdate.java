package com.velraria.models.gtfs.realtime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The realtime trip update of a feed entity: the trip, its vessel and the per-stop updates, the
 * last of which carries the trip's latest times.
 */
public class TripUpdate implements Serializable {

    private final static long serialVersionUID = 17092785703855L;

    @Expose
    @SerializedName("trip")
    private Trip trip;

    @Expose
    @SerializedName("vehicle")
    private Vessel vehicle;

    @Expose
    @SerializedName("stop_time_update")
    private List<StopTimeUpdate> stopTimeUpdate;

    public TripUpdate() {
    }

    public Trip getTrip() {
        return trip;
    }

    public Vessel getVehicle() {
        return vehicle;
    }

    public List<StopTimeUpdate> getStopTimeUpdate() {
        return stopTimeUpdate;
    }
}
