/*
 * Holds one ferry trip segment between an origin stop and a destination stop. Gson fills it from
 * the JSON keys named in each @SerializedName, and it moves between Android components either
 * through java.io serialization or as a Parcel. writeToParcel and the Parcel constructor carry all
 * fourteen fields in one fixed order, so the two must always change together; a field added to one
 * and not the other shifts every later read. Every field has a plain getter and setter with no
 * checks, so null strings pass straight through.
 */
package com.velraria.models.gtfs.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FerryLeg implements Serializable, Parcelable{

    /**
     * Times are kept as the strings given in the JSON and are never parsed, so their format is
     * whatever the source sent.
     */
    @Expose
    @SerializedName("departure_time")
    private String departureTime;

    @Expose
    @SerializedName("arrival_time")
    private String arrivalTime;

    @Expose
    @SerializedName("route_color")
    private String routeColor;

    @Expose
    @SerializedName("headsign")
    private String headsign;

    @Expose
    @SerializedName("route_short_name")
    private String routeShortName;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * The stop sequences are primitives, so a leg deserialized without these keys holds 0 rather
     * than null.
     */
    @Expose
    @SerializedName("origin_stop_sequence")
    private int originStopSequence;

    @Expose
    @SerializedName("destination_stop_sequence")
    private int destinationStopSequence;

    @Expose
    @SerializedName("trip_id")
    private String tripId;

    @Expose
    @SerializedName("route_long_name")
    private String routeLongName;

    @Expose
    @SerializedName("service_id")
    private String serviceId;

    @Expose
    @SerializedName("destination_stop_id")
    private String destinationStopId;

    @Expose
    @SerializedName("origin_stop_id")
    private String originStopId;

    @Expose
    @SerializedName("route_id")
    private String routeId;

    /**
     * Pinned so that serialized FerryLeg data stays readable after compatible changes to the
     * class; change it only when old serialized forms must be rejected.
     */
    private static final long serialVersionUID = 7534575646515394620L;

    /**
     * No args constructor for use in serialization
     *
     */
    public FerryLeg() {
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getRouteColor() {
        return routeColor;
    }

    public void setRouteColor(String routeColor) {
        this.routeColor = routeColor;
    }

    public String getHeadsign() {
        return headsign;
    }

    public void setHeadsign(String headsign) {
        this.headsign = headsign;
    }

    public String getRouteShortName() {
        return routeShortName;
    }

    public void setRouteShortName(String routeShortName) {
        this.routeShortName = routeShortName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOriginStopSequence() {
        return originStopSequence;
    }

    public void setOriginStopSequence(int originStopSequence) {
        this.originStopSequence = originStopSequence;
    }

    public int getDestinationStopSequence() {
        return destinationStopSequence;
    }

    public void setDestinationStopSequence(int destinationStopSequence) {
        this.destinationStopSequence = destinationStopSequence;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getRouteLongName() {
        return routeLongName;
    }

    public void setRouteLongName(String routeLongName) {
        this.routeLongName = routeLongName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getDestinationStopId() {
        return destinationStopId;
    }

    public void setDestinationStopId(String destinationStopId) {
        this.destinationStopId = destinationStopId;
    }

    public String getOriginStopId() {
        return originStopId;
    }

    public void setOriginStopId(String originStopId) {
        this.originStopId = originStopId;
    }

    /**
     * Rebuilds a leg in exactly the order writeToParcel wrote it. Each readValue returns the next
     * value no matter which field asks, so reordering either side silently swaps fields of the
     * same type.
     */
    protected FerryLeg(Parcel in) {
        departureTime = (String) in.readValue(String.class.getClassLoader());
        arrivalTime = (String) in.readValue(String.class.getClassLoader());
        routeColor = (String) in.readValue(String.class.getClassLoader());
        headsign = (String) in.readValue(String.class.getClassLoader());
        routeShortName = (String) in.readValue(String.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        // writeValue boxed the ints as Integer, so this cast and unboxing get the same number
        // back.
        originStopSequence = (Integer) in.readValue(Integer.class.getClassLoader());
        destinationStopSequence = (Integer) in.readValue(Integer.class.getClassLoader());
        tripId = (String) in.readValue(String.class.getClassLoader());
        routeLongName = (String) in.readValue(String.class.getClassLoader());
        serviceId = (String) in.readValue(String.class.getClassLoader());
        destinationStopId = (String) in.readValue(String.class.getClassLoader());
        originStopId = (String) in.readValue(String.class.getClassLoader());
        routeId = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format the Parcel constructor reads, from departure time first to
        // route id last.
        dest.writeValue(departureTime);
        dest.writeValue(arrivalTime);
        dest.writeValue(routeColor);
        dest.writeValue(headsign);
        dest.writeValue(routeShortName);
        dest.writeValue(name);
        dest.writeValue(originStopSequence);
        dest.writeValue(destinationStopSequence);
        dest.writeValue(tripId);
        dest.writeValue(routeLongName);
        dest.writeValue(serviceId);
        dest.writeValue(destinationStopId);
        dest.writeValue(originStopId);
        dest.writeValue(routeId);
    }

    /**
     * Android uses this creator to rebuild legs from a Parcel, either one at a time or as a typed
     * array; it must stay public, static and named CREATOR.
     */
    public static final Creator<FerryLeg> CREATOR = new Creator<FerryLeg>() {
        @Override
        public FerryLeg createFromParcel(Parcel in) {
            return new FerryLeg(in);
        }

        @Override
        public FerryLeg[] newArray(int size) {
            return new FerryLeg[size];
        }
    };

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }
}
