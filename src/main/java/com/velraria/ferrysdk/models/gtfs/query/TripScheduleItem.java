/*
 * Holds one stop in a trip's stop list, with the static departure time as text and realtime
 * departure and arrival updates as long values. Gson or Room fills it through shared key names. It
 * moves between components through Parcelable or Java serialization. getDelayedDepartureTime folds
 * the two updated times into one by taking the larger. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.velraria.ferrysdk.models.gtfs.query;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TripScheduleItem implements Serializable, Parcelable {

    /**
     * Android uses this to rebuild single objects and arrays of them, and createFromParcel
     * delegates to the protected constructor.
     */
    public static final Creator<TripScheduleItem> CREATOR = new Creator<TripScheduleItem>() {
        @Override
        public TripScheduleItem createFromParcel(Parcel source) {
            return new TripScheduleItem(source);
        }

        @Override
        public TripScheduleItem[] newArray(int size) {
            return new TripScheduleItem[size];
        }
    };
    private static final long serialVersionUID = -4687361431413825706L;
    @SerializedName("name")
    @ColumnInfo(name = "name")
    @Expose
    private String name;
    /**
     * The static schedule time as text. getDelayedDepartureTime does not consult it.
     */
    @SerializedName("departure_time")
    @ColumnInfo(name = "departure_time")
    @Expose
    private String departureTime;
    @SerializedName("stop_sequence")
    @ColumnInfo(name = "stop_sequence")
    @Expose
    private int stopSequence;
    @SerializedName("stop_id")
    @ColumnInfo(name = "stop_id")
    @Expose
    private int stopId;
    @SerializedName("trip_cancelled")
    @ColumnInfo(name = "trip_cancelled")
    @Expose
    private boolean tripCancelled;
    @SerializedName("trip_id")
    @ColumnInfo(name = "trip_id")
    @Expose
    private int tripId;
    /**
     * Both updated times stay 0 when the source supplies none, so getDelayedDepartureTime returns
     * the other one whenever it is positive.
     */
    @SerializedName("updated_departure_time")
    @ColumnInfo(name = "updated_departure_time")
    @Expose
    private long updatedDepartureTime;
    @SerializedName("updated_arrival_time")
    @ColumnInfo(name = "updated_arrival_time")
    @Expose
    private long updatedArrivalTime;

    /**
     * Matches writeToParcel one for one. stopSequence, stopId, tripCancelled, tripId and both
     * times are unboxed, which cannot meet a null because writeValue always receives them as boxed
     * primitives.
     */
    protected TripScheduleItem(Parcel in) {
        this.name = (String) in.readValue(String.class.getClassLoader());
        this.departureTime = (String) in.readValue(String.class.getClassLoader());
        this.stopSequence = (Integer) in.readValue(Integer.class.getClassLoader());
        this.stopId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tripCancelled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.tripId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.updatedDepartureTime = (Long) in.readValue(Long.class.getClassLoader());
        this.updatedArrivalTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Lets Room and Gson create an empty instance and then set its fields.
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

    public int getStopId() {
        return stopId;
    }

    public void setStopId(int stopId) {
        this.stopId = stopId;
    }

    public boolean isTripCancelled() {
        return tripCancelled;
    }

    public void setTripCancelled(boolean tripCancelled) {
        this.tripCancelled = tripCancelled;
    }

    public int getTripId() {
        return tripId;
    }

    public void setTripId(int tripId) {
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in declaration order. Adding a field means adding its read at the same
     * position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(departureTime);
        dest.writeValue(stopSequence);
        dest.writeValue(stopId);
        dest.writeValue(tripCancelled);
        dest.writeValue(tripId);
        dest.writeValue(updatedDepartureTime);
        dest.writeValue(updatedArrivalTime);
    }

    /**
     * Returns the larger of the updated arrival and departure times. For example, arrival 3000 and
     * departure 3600 gives 3600. With both unset the result is 0.
     */
    public long getDelayedDepartureTime(){
        return Math.max(updatedArrivalTime, updatedDepartureTime);
    }
}
