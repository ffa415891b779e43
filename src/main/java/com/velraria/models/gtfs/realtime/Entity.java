package com.velraria.models.gtfs.realtime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entity of a GTFS-realtime feed, named by id: a trip update, a vehicle position or an
 * alert.
 */
public class Entity implements Serializable {

    private final static long serialVersionUID = 1264366783170L;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("trip_update")
    private TripUpdate tripUpdate;

    @Expose
    @SerializedName("vehicle")
    private Vehicle vehicle;

    @Expose
    @SerializedName("alert")
    private Alert alert;

    public Entity() {
    }

    public String getId() {
        return id;
    }

    public TripUpdate getTripUpdate() {
        return tripUpdate;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public Alert getAlert() {
        return alert;
    }
}
