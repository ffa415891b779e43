/*
 * Bundles a trip's headsign, route identity, long name and color with one stop's name, sequence,
 * scheduled departure text and updated departure and arrival values. Gson or Room fills it through
 * the snake_case key on each field, and it moves between components through Parcelable or Java
 * serialization. The class only stores values: it derives nothing and checks no ranges, so each
 * field holds whatever the source supplied. The Parcel constructor and writeToParcel must keep the
 * same field order.
 */
package com.velraria.ferrysdk.models.gtfs.query;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VesselInfo implements Serializable, Parcelable {

    /**
     * Android uses this to rebuild the object and arrays of it, and createFromParcel delegates to
     * the protected constructor.
     */
    public static final Creator<VesselInfo> CREATOR = new Creator<VesselInfo>() {
        @Override
        public VesselInfo createFromParcel(Parcel source) {
            return new VesselInfo(source);
        }

        @Override
        public VesselInfo[] newArray(int size) {
            return new VesselInfo[size];
        }
    };
    /**
     * Pins the Java serialization version so it does not follow the default computed from the
     * class shape.
     */
    private static final long serialVersionUID = 8599907240315810353L;
    /**
     * Where keys overlap with ScheduleItem (headsign, trip_id, route_id, route_color,
     * stop_sequence, stop_id), they use the same names, so the same query columns can fill either
     * type.
     */
    @SerializedName("headsign")
    @ColumnInfo(name = "headsign")
    @Expose
    private String headsign;
    @SerializedName("trip_id")
    @ColumnInfo(name = "trip_id")
    @Expose
    private int tripId;
    @SerializedName("route_id")
    @ColumnInfo(name = "route_id")
    @Expose
    private String routeId;
    /**
     * The scheduled departure kept as text, while newDeparture and newArrival hold updated values
     * as longs. Nothing in this class reconciles the text with the numbers.
     */
    @SerializedName("departure_time")
    @ColumnInfo(name = "departure_time")
    @Expose
    private String departureTime;
    @SerializedName("route_long_name")
    @ColumnInfo(name = "route_long_name")
    @Expose
    private String routeLongName;
    @SerializedName("route_color")
    @ColumnInfo(name = "route_color")
    @Expose
    private String routeColor;
    @SerializedName("stop_name")
    @ColumnInfo(name = "stop_name")
    @Expose
    private String stopName;
    /**
     * Stays 0 when the source gives no value. Unlike ScheduleItem and TripScheduleItem, this class
     * has no helper that picks the later of newDeparture and newArrival.
     */
    @SerializedName("new_departure")
    @ColumnInfo(name = "new_departure")
    @Expose
    private long newDeparture;
    @SerializedName("new_arrival")
    @ColumnInfo(name = "new_arrival")
    @Expose
    private long newArrival;
    @SerializedName("stop_sequence")
    @ColumnInfo(name = "stop_sequence")
    @Expose
    private int stopSequence;
    @SerializedName("stop_id")
    @ColumnInfo(name = "stop_id")
    @Expose
    private int stopId;

    /**
     * Reads values in the order writeToParcel writes them, with tripId second, after headsign.
     * tripId, newDeparture, newArrival, stopSequence and stopId are unboxed here, which cannot
     * meet a null because writeToParcel always writes them from primitives.
     */
    protected VesselInfo(Parcel in) {
        this.headsign = (String) in.readValue(String.class.getClassLoader());
        this.tripId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.routeId = (String) in.readValue(String.class.getClassLoader());
        this.departureTime = (String) in.readValue(String.class.getClassLoader());
        this.routeLongName = (String) in.readValue(String.class.getClassLoader());
        this.routeColor = (String) in.readValue(String.class.getClassLoader());
        this.stopName = (String) in.readValue(String.class.getClassLoader());
        this.newDeparture = (Long) in.readValue(Long.class.getClassLoader());
        this.newArrival = (Long) in.readValue(Long.class.getClassLoader());
        this.stopSequence = (Integer) in.readValue(Integer.class.getClassLoader());
        this.stopId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Lets Room and Gson create an empty instance before setting its fields.
     */
    public VesselInfo() {
    }

    public String getHeadsign() {
        return headsign;
    }

    public void setHeadsign(String headsign) {
        this.headsign = headsign;
    }

    public int getTripId() {
        return tripId;
    }

    public void setTripId(int tripId) {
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

    public int getStopId() {
        return stopId;
    }

    public void setStopId(int stopId) {
        this.stopId = stopId;
    }

    /**
     * Zero tells Android the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel keeps only position and a type tag for each value, not the field name. Any reordering
     * or addition here must be mirrored in the Parcel constructor, or later fields are read into
     * the wrong members or fail to cast.
     */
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
    }
}
