/*
 * Describes one stop call within a trip: scheduled departure and arrival strings, the stop's
 * sequence and id, a cancellation flag and realtime updated times. Gson loads it from JSON, and it
 * passes between Android components by java.io serialization or as a Parcel.
 * getDelayedDepartureTime folds the two updated times into one value, and getArrivalTime hands out
 * the arrival string through StringUtils.padLeftZeros while the field keeps the raw value. The
 * Parcel constructor and writeToParcel share one field order.
 */
package com.velraria.models.gtfs.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velraria.utils.StringUtils;

import java.io.Serializable;

public class TripScheduleItem implements Serializable, Parcelable {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("departure_time")
    private String departureTime;
    @Expose
    @SerializedName("arrival_time")
    private String arrivalTime;
    @Expose
    @SerializedName("stop_sequence")
    private int stopSequence;
    @Expose
    @SerializedName("stop_id")
    private String stopId;
    @Expose
    @SerializedName("trip_cancelled")
    private boolean tripCancelled;
    @Expose
    @SerializedName("trip_id")
    private String tripId;

    /**
     * These are primitive longs, so absent JSON keys leave 0, and getDelayedDepartureTime then
     * returns 0 when both are missing.
     */
    @Expose
    @SerializedName("updated_departure_time")
    private long updatedDepartureTime;

    @Expose
    @SerializedName("updated_arrival_time")
    private long updatedArrivalTime;

    /**
     * Pinned so that serialized items stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = -4687361431413825706L;

    /**
     * No args constructor for use in serialization
     *
     */
    public TripScheduleItem() {
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }



    public int getStopSequence() {
        return stopSequence;
    }

    public void setStopSequence(int stopSequence) {
        this.stopSequence = stopSequence;
    }

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public boolean isTripCancelled() {
        return tripCancelled;
    }

    public void setTripCancelled(boolean tripCancelled) {
        this.tripCancelled = tripCancelled;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public long getUpdatedDepartureTime() {
        return updatedDepartureTime;
    }

    public void setUpdatedDepartureTime(long updatedDepartureTime) {
        this.updatedDepartureTime = updatedDepartureTime;
    }
    public long getUpdatedArrivalTime() {
        return updatedArrivalTime;
    }

    public void setUpdatedArrivalTime(long updatedArrivalTime) {
        this.updatedArrivalTime = updatedArrivalTime;
    }




    /**
     * Reads the nine values in the order writeToParcel writes them; arrivalTime is restored raw,
     * not padded.
     */
    protected TripScheduleItem(Parcel in) {
        name = (String) in.readValue(String.class.getClassLoader());
        departureTime = (String) in.readValue(String.class.getClassLoader());
        arrivalTime = (String) in.readValue(String.class.getClassLoader());
        stopSequence = (Integer) in.readValue(Integer.class.getClassLoader());
        stopId = (String) in.readValue(String.class.getClassLoader());
        // Boolean and numeric values come back boxed and are unboxed into the primitive fields.
        tripCancelled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        tripId = (String) in.readValue(String.class.getClassLoader());
        updatedDepartureTime = (Long) in.readValue(Long.class.getClassLoader());
        updatedArrivalTime = (Long) in.readValue(Long.class.getClassLoader());

    }

    public static final Creator<TripScheduleItem> CREATOR = new Creator<TripScheduleItem>() {
        @Override
        public TripScheduleItem createFromParcel(Parcel in) {
            return new TripScheduleItem(in);
        }

        @Override
        public TripScheduleItem[] newArray(int size) {
            return new TripScheduleItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence runs from name first to updatedArrivalTime last, and it must stay in step
        // with the Parcel constructor.
        dest.writeValue(name);
        dest.writeValue(departureTime);
        dest.writeValue(arrivalTime);
        dest.writeValue(stopSequence);
        dest.writeValue(stopId);
        dest.writeValue(tripCancelled);
        dest.writeValue(tripId);
        dest.writeValue(updatedDepartureTime);
        dest.writeValue(updatedArrivalTime);
    }

    /**
     * Uses the same max rule as ScheduleItem.getMaxDeparture with the arguments swapped, which
     * does not change the result; arrival 500 and departure 0 give 500.
     */
    public long getDelayedDepartureTime() {
        return Math.max(this.updatedArrivalTime, this.updatedDepartureTime);
    }

    /**
     * Only the arrival getter pads: getDepartureTime returns departureTime exactly as stored, and
     * writeToParcel uses the raw field, so padding is applied on every read and never stored.
     */
    public String getArrivalTime() {
        return StringUtils.padLeftZeros(arrivalTime);
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }
}
