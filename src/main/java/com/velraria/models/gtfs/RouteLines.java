/*
 * Describes one point on a trip's path: a latitude and longitude plus route and stop ids, placed
 * within the trip by sequence. The same fields serve three formats: Gson JSON keys, Room columns
 * of route_lines, and an Android Parcel that is written and read in one fixed order.
 */
package com.velraria.models.gtfs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The table key is the pair trip_no and sequence. Two points may share a trip number or a
 * sequence, but not both, and a second point with the same pair replaces or conflicts with the
 * first depending on the insert strategy.
 */
@Entity(primaryKeys = {"trip_no","sequence"},tableName = "route_lines")
public class RouteLines implements Serializable, Parcelable {
    // Members
    @Expose
    @SerializedName("trip_no")
    @ColumnInfo(name = "trip_no")
    private int tripNo;

    @Expose
    @SerializedName("sequence")
    @ColumnInfo(name = "sequence")
    private int sequence;

    @Expose
    @SerializedName("lat")
    @ColumnInfo(name = "lat")
    private double lat;

    @Expose
    @SerializedName("lon")
    @ColumnInfo(name = "lon")
    private double lon;

    @Expose
    @SerializedName("route_id")
    @ColumnInfo(name = "route_id")
    private String routeId;

    @Expose
    @SerializedName("stop_id")
    @ColumnInfo(name = "stop_id")
    private String stopId;

    // Constants
    private final static long serialVersionUID = -6077185600681973546L;

    // Reads the six values in exactly the order writeToParcel writes them. Each readValue returns
    // a boxed value, which the cast unboxes for the number fields.
    protected RouteLines(Parcel in) {
        tripNo = (int) in.readValue(int.class.getClassLoader());
        sequence = (int) in.readValue(int.class.getClassLoader());
        lat = (double) in.readValue(double.class.getClassLoader());
        lon = (double) in.readValue(double.class.getClassLoader());
        routeId = (String) in.readValue(String.class.getClassLoader());
        stopId = (String) in.readValue(String.class.getClassLoader());
    }

    // The no-argument constructor lets Gson or Room create an empty object and then fill its
    // fields.
    public RouteLines() {
    }

    public int getTripNo() {
        return tripNo;
    }

    public void setTripNo(int tripNo) {
        this.tripNo = tripNo;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tripNo);
        dest.writeValue(sequence);
        dest.writeValue(lat);
        dest.writeValue(lon);
        dest.writeValue(routeId);
        dest.writeValue(stopId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Android calls createFromParcel to rebuild a RouteLines from a Parcel and calls newArray to
    // size typed arrays.
    public static final Creator<RouteLines> CREATOR = new Creator<RouteLines>() {
        @Override
        public RouteLines createFromParcel(Parcel in) {
            return new RouteLines(in);
        }

        @Override
        public RouteLines[] newArray(int size) {
            return new RouteLines[size];
        }
    };
}
