/*
 * Models one vehicle entry from a GTFS-realtime feed. Gson fills the @Expose fields from their
 * snake_case JSON names, and the object can be passed as Serializable or as Parcelable. The Parcel
 * constructor and writeToParcel handle the ten fields in one shared order, and the two must stay
 * in step. Fields whose JSON shape is left open are typed Object and hold whatever Gson built for
 * them.
 */
package com.velraria.models.gtfs.realtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Vehicle implements Serializable, Parcelable
{

    @SerializedName("trip")
    @Expose
    private Trip trip;
    @SerializedName("vehicle")
    @Expose
    private Vessel vehicle;
    @SerializedName("position")
    @Expose
    private Position position;
    /**
     * Plain int fields stay 0 when the key is missing from the JSON, so a 0 cannot be told apart
     * from an absent value.
     */
    @SerializedName("current_stop_sequence")
    @Expose
    private int currentStopSequence;
    @SerializedName("stop_id")
    @Expose
    private Object stopId;
    @SerializedName("current_status")
    @Expose
    private int currentStatus;
    @SerializedName("timestamp")
    @Expose
    private Timestamp timestamp;
    @SerializedName("congestion_level")
    @Expose
    private Object congestionLevel;
    @SerializedName("occupancy_status")
    @Expose
    private Object occupancyStatus;
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable as long as the field
     * layout stays compatible.
     */
    private final static long serialVersionUID = -8528667648080658815L;

    /**
     * Reads must mirror the order of writeToParcel exactly. Adding or reordering a field on one
     * side only shifts every later value into the wrong field.
     */
    protected Vehicle(Parcel in) {
        this.trip = ((Trip) in.readValue((Trip.class.getClassLoader())));
        this.vehicle = ((Vessel) in.readValue((Vessel.class.getClassLoader())));
        this.position = ((Position) in.readValue((Position.class.getClassLoader())));
        // writeValue boxed the int as an Integer, so readValue returns an Integer that the cast
        // unboxes. int.class has no class loader, so null is passed, which is enough for Integer.
        this.currentStopSequence = ((int) in.readValue((int.class.getClassLoader())));
        // stopId, congestionLevel and occupancyStatus come back as whatever type writeValue
        // recorded. Parcel.writeValue throws at write time for a type it does not support.
        this.stopId = in.readValue((Object.class.getClassLoader()));
        this.currentStatus = ((int) in.readValue((int.class.getClassLoader())));
        this.timestamp = ((Timestamp) in.readValue((Timestamp.class.getClassLoader())));
        this.congestionLevel = in.readValue((Object.class.getClassLoader()));
        this.occupancyStatus = in.readValue((Object.class.getClassLoader()));
        this.id = ((int) in.readValue((int.class.getClassLoader())));
    }

    public Vehicle() {
    }

    public Trip getTrip() {
        return trip;
    }

    public void setTrip(Trip trip) {
        this.trip = trip;
    }

    public Vessel getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vessel vehicle) {
        this.vehicle = vehicle;
    }

    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public int getCurrentStopSequence() {
        return currentStopSequence;
    }

    public void setCurrentStopSequence(int currentStopSequence) {
        this.currentStopSequence = currentStopSequence;
    }

    public Object getStopId() {
        return stopId;
    }

    public void setStopId(Object stopId) {
        this.stopId = stopId;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    public Object getCongestionLevel() {
        return congestionLevel;
    }

    public void setCongestionLevel(Object congestionLevel) {
        this.congestionLevel = congestionLevel;
    }

    public Object getOccupancyStatus() {
        return occupancyStatus;
    }

    public void setOccupancyStatus(Object occupancyStatus) {
        this.occupancyStatus = occupancyStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Writes in the same order the Parcel constructor reads. Nested objects go through writeValue,
     * so each must be a type Parcel can write, as Vessel is through Parcelable.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(trip);
        dest.writeValue(vehicle);
        dest.writeValue(position);
        dest.writeValue(currentStopSequence);
        dest.writeValue(stopId);
        dest.writeValue(currentStatus);
        dest.writeValue(timestamp);
        dest.writeValue(congestionLevel);
        dest.writeValue(occupancyStatus);
        dest.writeValue(id);
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR. Android calls createFromParcel to rebuild an
     * instance and newArray to allocate arrays of them.
     */
    public static final Parcelable.Creator<Vehicle> CREATOR = new Creator<Vehicle>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Vehicle createFromParcel(Parcel in) {
            return new Vehicle(in);
        }

        public Vehicle[] newArray(int size) {
            return (new Vehicle[size]);
        }

    }
            ;

}
