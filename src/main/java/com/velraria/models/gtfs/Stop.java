/*
 * Moves one GTFS stop between three forms: JSON with GTFS key names, table columns with the short
 * names id, code, lat, lon and name, and an Android Parcel for passing between components. The
 * parcel constructor and writeToParcel handle the same five fields in the same order.
 */
package com.velraria.models.gtfs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A row of stops.txt. Gson fills it from the GTFS column names and Room stores it in the stops
 * table. The fields are public because StopDao_Impl and the stop groupings write them directly.
 */
@Entity(tableName = "stops")
public class Stop implements Serializable, Parcelable {

    /**
     * Fixed so that Java-serialized Stop objects stay readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 2716470519153478345L;

    @Expose
    @PrimaryKey
    @NonNull
    @SerializedName("stop_id")
    @ColumnInfo(name = "id")
    public String stopId;

    @Expose
    @SerializedName("stop_code")
    @ColumnInfo(name = "code")
    public String stopCode;

    /**
     * A boxed Double, so a stop without coordinates stays null instead of reading as 0.0, and its
     * column accepts NULL.
     */
    @Expose
    @SerializedName("stop_lat")
    @ColumnInfo(name = "lat")
    public Double stopLat;

    @Expose
    @SerializedName("stop_lon")
    @ColumnInfo(name = "lon")
    public Double stopLon;

    @Expose
    @SerializedName("stop_name")
    @ColumnInfo(name = "name")
    public String stopName;

    public Stop() {
    }

    /**
     * Each readValue matches the writeValue at the same position. The type tag that writeValue
     * stores lets null fields come back as null.
     */
    protected Stop(Parcel in) {
        stopId = (String) in.readValue(String.class.getClassLoader());
        stopCode = (String) in.readValue(String.class.getClassLoader());
        stopLat = (Double) in.readValue(Double.class.getClassLoader());
        stopLon = (Double) in.readValue(Double.class.getClassLoader());
        stopName = (String) in.readValue(String.class.getClassLoader());
    }

    public String getStopId() {
        return stopId;
    }

    public Double getStopLat() {
        return stopLat;
    }

    public Double getStopLon() {
        return stopLon;
    }

    public String getStopName() {
        return stopName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(stopId);
        dest.writeValue(stopCode);
        dest.writeValue(stopLat);
        dest.writeValue(stopLon);
        dest.writeValue(stopName);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<Stop> CREATOR = new Creator<Stop>() {
        @Override
        public Stop createFromParcel(Parcel in) {
            return new Stop(in);
        }

        @Override
        public Stop[] newArray(int size) {
            return new Stop[size];
        }
    };
}
