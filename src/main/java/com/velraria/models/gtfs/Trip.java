/*
 * Holds one trip as a Room row and a Gson object. The JSON key trip_id is stored in the column
 * "id", so SQL elsewhere joins on trips.id, while the other fields keep near-identical names. Room
 * builds instances through the empty constructor and the setters, as TripDao_Impl shows.
 */
package com.velraria.models.gtfs;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A row of trips.txt, stored in the trips table. trips.txt is read through TripDeserializer, which
 * tolerates an empty direction_id.
 */
@Entity(tableName = "trips")
public class Trip implements Serializable {

    /**
     * Checked by Java serialization when reading a stored Trip back, so changing it breaks older
     * serialized copies.
     */
    private static final long serialVersionUID = 5218764203310915527L;

    /**
     * The primary key is the column id, not trip_id. TripDao_Impl inserts with INSERT OR REPLACE,
     * so a second trip with the same id replaces the first instead of failing.
     */
    @Expose
    @PrimaryKey
    @NonNull
    @SerializedName("trip_id")
    @ColumnInfo(name = "id")
    private String tripId;

    @Expose
    @SerializedName("route_id")
    @ColumnInfo(name = "route_id")
    private String routeId;

    @Expose
    @SerializedName("service_id")
    @ColumnInfo(name = "service_id")
    private String serviceId;

    @Expose
    @SerializedName("trip_headsign")
    @ColumnInfo(name = "headsign")
    private String headsign;

    /**
     * A primitive stored as an integer column: 0 is what a missing direction gives, so a stored 0
     * cannot be told apart from an absent value.
     */
    @Expose
    @SerializedName("direction_id")
    @ColumnInfo(name = "direction_id")
    private int directionId;

    @Expose
    @SerializedName("shape_id")
    @ColumnInfo(name = "shape_id")
    private String shapeId;

    public Trip() {
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getHeadsign() {
        return headsign;
    }

    public void setHeadsign(String headsign) {
        this.headsign = headsign;
    }

    public int getDirectionId() {
        return directionId;
    }

    public void setDirectionId(int directionId) {
        this.directionId = directionId;
    }

    public String getShapeId() {
        return shapeId;
    }

    public void setShapeId(String shapeId) {
        this.shapeId = shapeId;
    }
}
