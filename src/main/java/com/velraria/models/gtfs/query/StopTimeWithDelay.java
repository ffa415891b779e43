/*
 * Holds one stop_times row plus a delay, as a plain object rather than a Room entity. Its
 * @SerializedName keys match the column names selected by the query that fills it. The fields are
 * set through the setters. Only tripId, arrivalTime, stopSequence and delay have getters, so the
 * other values can be set but not read back through this class.
 */
package com.velraria.models.gtfs.query;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A stop_times row joined with the realtime delay of its trip, as read by
 * StopDao.getStopTimesForTripId. delay is in whole seconds and 0 when the trip has no update.
 */
public class StopTimeWithDelay implements Serializable {

    /**
     * Checked by Java serialization when reading a stored copy back; changing it breaks older
     * serialized instances.
     */
    private static final long serialVersionUID = -2293378915562048215L;

    @Expose
    @SerializedName("trip_id")
    private String tripId;
    @Expose
    @SerializedName("arrival_time")
    private String arrivalTime;
    @Expose
    @SerializedName("departure_time")
    private String departureTime;
    /**
     * An int here, while StopTime keeps stop_id as text, so a value read into this field goes
     * through a numeric conversion.
     */
    @Expose
    @SerializedName("stop_id")
    private int stopId;
    @Expose
    @SerializedName("stop_sequence")
    private int stopSequence;
    @Expose
    @SerializedName("stop_headsign")
    private String stopHeadsign;
    /**
     * A primitive: when filled from a cursor, a NULL or empty column becomes 0 instead of null.
     */
    @Expose
    @SerializedName("pickup_type")
    private int pickupType;
    @Expose
    @SerializedName("drop_off_type")
    private String dropOffType;
    /**
     * A primitive like pickupType, so a missing timepoint reads as 0.
     */
    @Expose
    @SerializedName("timepoint")
    private int timepoint;
    /**
     * A signed int of whole seconds, set through setDelay by the query that fills this object.
     */
    @Expose
    @SerializedName("delay")
    private int delay;

    public StopTimeWithDelay() {
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setStopId(int stopId) {
        this.stopId = stopId;
    }

    public int getStopSequence() {
        return stopSequence;
    }

    public void setStopSequence(int stopSequence) {
        this.stopSequence = stopSequence;
    }

    public void setStopHeadsign(String stopHeadsign) {
        this.stopHeadsign = stopHeadsign;
    }

    public void setPickupType(int pickupType) {
        this.pickupType = pickupType;
    }

    public void setDropOffType(String dropOffType) {
        this.dropOffType = dropOffType;
    }

    public void setTimepoint(int timepoint) {
        this.timepoint = timepoint;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }
}
