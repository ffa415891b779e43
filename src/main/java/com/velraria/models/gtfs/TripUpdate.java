/*
 * Holds one realtime update for a trip's stop, as a Room row keyed by trip and stop sequence and
 * as a Gson object. Room fills it through the empty constructor and setters. getTripInfo joins it
 * to stop_times on both key columns and reads its departure_time and arrival_time. The route and
 * stop columns are named tu_route_id, tu_stop_id and tu_last_stop_id, so they do not share names
 * with trips.route_id or stop_times.stop_id when the tables are joined.
 */
package com.velraria.models.gtfs;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A realtime update for one stop of a trip, stored in trip_updates and keyed by trip and stop
 * sequence. Times are epoch seconds, 0 when unknown; the *_text columns hold the same times as
 * "HH:mm:ss" for comparison with the timetable.
 */
@Entity(tableName = "trip_updates", primaryKeys = {"trip_id", "stop_sequence"})
public class TripUpdate implements Serializable {

    // Checked by Java serialization when reading a stored TripUpdate back; changing it breaks
    // older serialized copies.
    private static final long serialVersionUID = 3963127152090641198L;

    // NOT NULL and the first half of the primary key. TripUpdateDAO inserts with REPLACE, so a
    // newer update for the same trip and stop sequence overwrites the older one.
    @Expose
    @NonNull
    @SerializedName("trip_id")
    @ColumnInfo(name = "trip_id")
    private String tripId;

    @Expose
    @SerializedName("vessel_id")
    @ColumnInfo(name = "vessel_id")
    private String vesselId;

    // The second half of the key, matched against stop_times.stop_sequence in getTripInfo. It is a
    // primitive, so a missing value becomes 0.
    @Expose
    @SerializedName("stop_sequence")
    @ColumnInfo(name = "stop_sequence")
    private int stopSequence;

    // A long, because epoch seconds are compared and stored as integers. getTripInfo reads this
    // column as new_arrival.
    @Expose
    @SerializedName("arrival_time")
    @ColumnInfo(name = "arrival_time")
    private long arrivalTime;

    // getTripInfo reads this column as new_departure.
    @Expose
    @SerializedName("departure_time")
    @ColumnInfo(name = "departure_time")
    private long departureTime;

    // Kept next to the numeric times, so text comparisons with stop_times values need no
    // conversion in SQL.
    @Expose
    @SerializedName("departure_time_text")
    @ColumnInfo(name = "departure_time_text")
    private String departureTimeText;

    @Expose
    @SerializedName("arrival_time_text")
    @ColumnInfo(name = "arrival_time_text")
    private String arrivalTimeText;

    // SQLite has no boolean type, so this and the other boolean fields are stored as integers 0
    // and 1.
    @Expose
    @SerializedName("trip_cancelled")
    @ColumnInfo(name = "trip_cancelled")
    private boolean tripCancelled;

    @Expose
    @SerializedName("original_trip_id")
    @ColumnInfo(name = "original_trip_id")
    private String originalTripId;

    @Expose
    @SerializedName("tu_route_id")
    @ColumnInfo(name = "tu_route_id")
    private String routeId;

    @Expose
    @SerializedName("tu_stop_id")
    @ColumnInfo(name = "tu_stop_id")
    private String stopId;

    @Expose
    @SerializedName("tu_last_stop")
    @ColumnInfo(name = "tu_last_stop")
    private boolean lastStop;

    // The JSON key and the column are both assist_trip, whatever the field is called; the
    // accessors are isAssistTrip and setAssistTrip.
    @Expose
    @SerializedName("assist_trip")
    @ColumnInfo(name = "assist_trip")
    private boolean isAssistTrip;

    @Expose
    @SerializedName("tu_last_stop_id")
    @ColumnInfo(name = "tu_last_stop_id")
    private String lastStopId;

    public TripUpdate() {
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getVesselId() {
        return vesselId;
    }

    public void setVesselId(String vesselId) {
        this.vesselId = vesselId;
    }

    public int getStopSequence() {
        return stopSequence;
    }

    public void setStopSequence(int stopSequence) {
        this.stopSequence = stopSequence;
    }

    public long getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(long arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public long getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(long departureTime) {
        this.departureTime = departureTime;
    }

    public String getDepartureTimeText() {
        return departureTimeText;
    }

    public void setDepartureTimeText(String departureTimeText) {
        this.departureTimeText = departureTimeText;
    }

    public String getArrivalTimeText() {
        return arrivalTimeText;
    }

    public void setArrivalTimeText(String arrivalTimeText) {
        this.arrivalTimeText = arrivalTimeText;
    }

    // Uses a get prefix for a boolean, unlike isLastStop and isAssistTrip; callers must use this
    // name.
    public boolean getTripCancelled() {
        return tripCancelled;
    }

    public void setTripCancelled(boolean tripCancelled) {
        this.tripCancelled = tripCancelled;
    }

    public String getOriginalTripId() {
        return originalTripId;
    }

    public void setOriginalTripId(String originalTripId) {
        this.originalTripId = originalTripId;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public boolean isLastStop() {
        return lastStop;
    }

    public void setLastStop(boolean lastStop) {
        this.lastStop = lastStop;
    }

    public boolean isAssistTrip() {
        return isAssistTrip;
    }

    public void setAssistTrip(boolean assistTrip) {
        this.isAssistTrip = assistTrip;
    }

    public String getLastStopId() {
        return lastStopId;
    }

    public void setLastStopId(String lastStopId) {
        this.lastStopId = lastStopId;
    }
}
