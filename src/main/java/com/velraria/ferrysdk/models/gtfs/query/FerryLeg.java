/*
 * Holds one ferry leg: a trip between an origin stop and a destination stop, with route details
 * and departure and arrival times kept as text. The same fields are filled in three ways. Room
 * fills them from query columns named in @ColumnInfo, and Gson from JSON keys named in
 * @SerializedName. Android's Parcel mechanism fills them through writeToParcel and the Parcel
 * constructor, which must read values back in exactly the order they were written. The class is
 * also Serializable for plain Java serialization.
 */
package com.velraria.ferrysdk.models.gtfs.query;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FerryLeg implements Serializable, Parcelable
{

    /**
     * The no-argument constructor lets Room and Gson create an instance before they set its
     * fields.
     */
    public FerryLeg() {
    }

    /**
     * Times are kept as the strings received; this class parses nothing.
     */
    @ColumnInfo(name = "departure_time")
    @Expose
    @SerializedName("departure_time")
    private String departureTime;
    @ColumnInfo(name = "arrival_time")
    @Expose
    @SerializedName("arrival_time")
    private String arrivalTime;
    @ColumnInfo(name = "route_color")
    @Expose
    @SerializedName("route_color")
    private String routeColor;
    @ColumnInfo(name = "headsign")
    @Expose
    @SerializedName("headsign")
    private String headsign;
    @ColumnInfo(name = "route_short_name")
    @Expose
    @SerializedName("route_short_name")
    private String routeShortName;
    @ColumnInfo(name = "name")
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * The stop sequences place the origin and destination within the trip's ordered stops, and
     * they stay 0 if never set.
     */
    @ColumnInfo(name = "origin_stop_sequence")
    @Expose
    @SerializedName("origin_stop_sequence")
    private int originStopSequence;
    @ColumnInfo(name = "destination_stop_sequence")
    @Expose
    @SerializedName("destination_stop_sequence")
    private int destinationStopSequence;
    @ColumnInfo(name = "trip_id")
    @Expose
    @SerializedName("trip_id")
    private int tripId;
    @ColumnInfo(name = "route_long_name")
    @Expose
    @SerializedName("route_long_name")
    private String routeLongName;
    @ColumnInfo(name = "service_id")
    @Expose
    @SerializedName("service_id")
    private int serviceId;
    @ColumnInfo(name = "destination_stop_id")
    @Expose
    @SerializedName("destination_stop_id")
    private int destinationStopId;
    @ColumnInfo(name = "origin_stop_id")
    @Expose
    @SerializedName("origin_stop_id")
    private int originStopId;
    /**
     * routeId is text, while tripId, serviceId and both stop ids are int.
     */
    @ColumnInfo(name = "route_id")
    @Expose
    @SerializedName("route_id")
    private String routeId;
    /**
     * Java serialization checks this fixed id on read and rejects a stream written with a
     * different id.
     */
    private final static long serialVersionUID = 7534575646515394620L;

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

    public int getTripId() {
        return tripId;
    }

    public void setTripId(int tripId) {
        this.tripId = tripId;
    }

    public String getRouteLongName() {
        return routeLongName;
    }

    public void setRouteLongName(String routeLongName) {
        this.routeLongName = routeLongName;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public int getDestinationStopId() {
        return destinationStopId;
    }

    public void setDestinationStopId(int destinationStopId) {
        this.destinationStopId = destinationStopId;
    }

    public int getOriginStopId() {
        return originStopId;
    }

    public void setOriginStopId(int originStopId) {
        this.originStopId = originStopId;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    /**
     * Writes fourteen values in a fixed order, and writeValue boxes the int fields as Integer. The
     * Parcel constructor must read them in the same order, so a new field must go at the same
     * position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the values back in the order writeToParcel wrote them; one mismatch would shift every
     * later field. The int reads unbox an Integer, and int.class.getClassLoader() is null, which
     * readValue accepts for built-in types such as Integer and String.
     */
    protected FerryLeg(Parcel in) {
        departureTime = (String) in.readValue(String.class.getClassLoader());
        arrivalTime = (String) in.readValue(String.class.getClassLoader());
        routeColor = (String) in.readValue(String.class.getClassLoader());
        headsign = (String) in.readValue(String.class.getClassLoader());
        routeShortName = (String) in.readValue(String.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        originStopSequence = (Integer) in.readValue(int.class.getClassLoader());
        destinationStopSequence = (Integer) in.readValue(int.class.getClassLoader());
        tripId = (Integer) in.readValue(int.class.getClassLoader());
        routeLongName = (String) in.readValue(String.class.getClassLoader());
        serviceId = (Integer) in.readValue(int.class.getClassLoader());
        destinationStopId = (Integer) in.readValue(int.class.getClassLoader());
        originStopId = (Integer) in.readValue(int.class.getClassLoader());
        routeId = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Parcelable requires this: Android calls createFromParcel to rebuild a FerryLeg and newArray
     * to make typed arrays.
     */
    public static final Parcelable.Creator<FerryLeg> CREATOR = new Parcelable.Creator<FerryLeg>() {
        @Override
        public FerryLeg createFromParcel(Parcel source) {
            return new FerryLeg(source);
        }

        @Override
        public FerryLeg[] newArray(int size) {
            return new FerryLeg[size];
        }
    };
}
