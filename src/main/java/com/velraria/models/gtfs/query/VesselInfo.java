/*
 * Carries the trip, route, stop and timing details of one stop visit, plus a vessel name, so that
 * Gson can fill it from JSON and Android can pass it between components in a Parcel. Gson matches
 * each field to the key in its @SerializedName. The Parcel constructor and writeToParcel move the
 * same twelve fields in one fixed sequence, and each must follow the other exactly. CREATOR hands
 * an incoming Parcel to that constructor, and the no-argument constructor with the setters lets
 * code build an instance by hand.
 */
package com.velraria.models.gtfs.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VesselInfo implements Serializable, Parcelable {

    @Expose
    @SerializedName("trip_id")
    private String tripId;
    @Expose
    @SerializedName("route_id")
    private String routeId;
    @Expose
    @SerializedName("departure_time")
    private String departureTime;
    @Expose
    @SerializedName("headsign")
    private String headsign;
    @Expose
    @SerializedName("stop_sequence")
    private int stopSequence;
    @Expose
    @SerializedName("new_departure")
    private long newDeparture;
    @Expose
    @SerializedName("new_arrival")
    private long newArrival;
    @Expose
    @SerializedName("route_long_name")
    private String routeLongName;
    @Expose
    @SerializedName("route_color")
    private String routeColor;
    @Expose
    @SerializedName("stop_name")
    private String stopName;
    @Expose
    @SerializedName("stop_id")
    private String stopId;

    @SerializedName("vesselName")
    private String vesselName;

    /**
     * A fixed value keeps Java serialization of this class compatible across builds for as long as
     * it stays unchanged.
     */
    private final static long serialVersionUID = 8599907240315810353L;

    /**
     * Reads the values back in exactly the order writeToParcel wrote them: headsign first, then
     * the ids and names, the two longs, stopSequence, stopId and vesselName last. Each field lands
     * by position alone, so swapping two reads here without the matching writes would put a value
     * into the wrong field or fail a cast.
     */
    protected VesselInfo(Parcel in) {
        this.headsign = ((String) in.readValue((String.class.getClassLoader())));
        this.tripId = ((String) in.readValue((String.class.getClassLoader())));
        this.routeId = ((String) in.readValue((String.class.getClassLoader())));
        this.departureTime = ((String) in.readValue((String.class.getClassLoader())));
        this.routeLongName = ((String) in.readValue((String.class.getClassLoader())));
        this.routeColor = ((String) in.readValue((String.class.getClassLoader())));
        this.stopName = ((String) in.readValue((String.class.getClassLoader())));
        // writeValue boxed the long, and the cast unboxes it again; a primitive class has no class
        // loader, so this argument is null.
        this.newDeparture = ((long) in.readValue((long.class.getClassLoader())));
        this.newArrival = ((long) in.readValue((long.class.getClassLoader())));
        this.stopSequence = ((int) in.readValue((int.class.getClassLoader())));
        this.stopId = ((String) in.readValue((String.class.getClassLoader())));
        this.vesselName = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Gson and hand-built instances start from here with every field at its default value.
     */
    public VesselInfo() {
    }

    public String getHeadsign() {
        return headsign;
    }

    public void setHeadsign(String headsign) {
        this.headsign = headsign;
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

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getRouteLongName() {
        return routeLongName;
    }

    public void setRouteLongName(String routeLongName) {
        this.routeLongName = routeLongName;
    }

    public String getRouteColor() {
        return routeColor;
    }

    public void setRouteColor(String routeColor) {
        this.routeColor = routeColor;
    }

    public String getStopName() {
        return stopName;
    }

    public void setStopName(String stopName) {
        this.stopName = stopName;
    }

    public long getNewDeparture() {
        return newDeparture;
    }

    public void setNewDeparture(long newDeparture) {
        this.newDeparture = newDeparture;
    }

    public long getNewArrival() {
        return newArrival;
    }

    public void setNewArrival(long newArrival) {
        this.newArrival = newArrival;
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

    public String getVesselName() { return vesselName; }

    public void setVesselName(String vesselName) { this.vesselName = vesselName; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(headsign);
        dest.writeValue(tripId);
        dest.writeValue(routeId);
        dest.writeValue(departureTime);
        dest.writeValue(routeLongName);
        dest.writeValue(routeColor);
        dest.writeValue(stopName);
        dest.writeValue(newDeparture);
        dest.writeValue(newArrival);
        dest.writeValue(stopSequence);
        dest.writeValue(stopId);
        dest.writeValue(vesselName);
    }

    /**
     * Android finds this public static field by name when it unmarshals a VesselInfo, and it uses
     * newArray when it needs an array of them.
     */
    public static final Creator<VesselInfo> CREATOR = new Creator<VesselInfo>() {
        @Override
        public VesselInfo createFromParcel(Parcel in) {
            return new VesselInfo(in);
        }

        @Override
        public VesselInfo[] newArray(int size) {
            return new VesselInfo[size];
        }
    };
}
