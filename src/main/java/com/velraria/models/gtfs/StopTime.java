/*
 * Holds one scheduled call of a trip at a stop, both as a Room row and as a Gson object, with each
 * field's JSON key equal to its column name. Room fills it through the no-argument constructor and
 * the setters. A Gson instance that only includes exposed fields still reads every field, since
 * each one carries @Expose.
 */
package com.velraria.models.gtfs;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A row of stop_times.txt, stored in the stop_times table and keyed by trip, stop and sequence.
 * Times stay text ("08:05:00"), as the schedule queries compare them as text. The optional
 * columns pickup_type, drop_off_type and timepoint are kept as text, so an empty value reads.
 */
@Entity(tableName = "stop_times", primaryKeys = {"trip_id", "stop_id", "stop_sequence"})
public class StopTime implements Serializable {

    // Java serialization compares this value when reading a stored StopTime back, so changing it
    // makes older serialized copies fail to load.
    private static final long serialVersionUID = -6091530446817325840L;

    // Part of the three-column primary key and NOT NULL through @NonNull, so a row without a trip
    // cannot be stored. One trip can pass the same stop twice only if the two rows differ in
    // stop_sequence.
    @Expose
    @NonNull
    @SerializedName("trip_id")
    @ColumnInfo(name = "trip_id")
    private String tripId;

    // Text comparison orders times correctly only while they are zero-padded: "08:05:00" sorts
    // before "10:00:00", but "8:05:00" would sort after it. GTFS times past midnight, such as
    // "25:10:00", still sort after "23:59:00".
    @Expose
    @SerializedName("arrival_time")
    @ColumnInfo(name = "arrival_time")
    private String arrivalTime;

    @Expose
    @SerializedName("departure_time")
    @ColumnInfo(name = "departure_time")
    private String departureTime;

    @Expose
    @NonNull
    @SerializedName("stop_id")
    @ColumnInfo(name = "stop_id")
    private String stopId;

    // A primitive, so a row or JSON object without stop_sequence leaves it at 0 rather than null.
    @Expose
    @SerializedName("stop_sequence")
    @ColumnInfo(name = "stop_sequence")
    private int stopSequence;

    @Expose
    @SerializedName("stop_headsign")
    @ColumnInfo(name = "stop_headsign")
    private String stopHeadsign;

    @Expose
    @SerializedName("pickup_type")
    @ColumnInfo(name = "pickup_type")
    private String pickupType;

    @Expose
    @SerializedName("drop_off_type")
    @ColumnInfo(name = "drop_off_type")
    private String dropOffType;

    @Expose
    @SerializedName("timepoint")
    @ColumnInfo(name = "timepoint")
    private String timepoint;

    public StopTime() {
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

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public int getStopSequence() {
        return stopSequence;
    }

    public void setStopSequence(int stopSequence) {
        this.stopSequence = stopSequence;
    }

    public String getStopHeadsign() {
        return stopHeadsign;
    }

    public void setStopHeadsign(String stopHeadsign) {
        this.stopHeadsign = stopHeadsign;
    }

    public String getPickupType() {
        return pickupType;
    }

    public void setPickupType(String pickupType) {
        this.pickupType = pickupType;
    }

    public String getDropOffType() {
        return dropOffType;
    }

    public void setDropOffType(String dropOffType) {
        this.dropOffType = dropOffType;
    }

    public String getTimepoint() {
        return timepoint;
    }

    public void setTimepoint(String timepoint) {
        this.timepoint = timepoint;
    }
}
