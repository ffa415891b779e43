/*
 * Describes a realtime feed response: its version string, an incrementality code and a Timestamp,
 * mapped by Gson and carried in a Parcel. Both response classes hold one of these beside their
 * entity list. Fields travel in the order version, incrementality, timestamp.
 */
package com.velraria.models.gtfs.realtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Header implements Serializable, Parcelable {

    @Expose
    @SerializedName("gtfs_realtime_version")
    private String gtfsRealtimeVersion;
    /**
     * A primitive int, so a missing JSON key leaves 0 rather than null.
     */
    @Expose
    @SerializedName("incrementality")
    private int incrementality;
    @Expose
    @SerializedName("timestamp")
    private Timestamp timestamp;
    private final static long serialVersionUID = -4912623737981712636L;

    /**
     * Each read must match the position of its write in writeToParcel.
     */
    protected Header(Parcel in) {
        this.gtfsRealtimeVersion = ((String) in.readValue((String.class.getClassLoader())));
        // Unboxes the Integer that writeValue stored; a primitive class has no class loader, so
        // null is passed.
        this.incrementality = ((int) in.readValue((int.class.getClassLoader())));
        this.timestamp = ((Timestamp) in.readValue((Timestamp.class.getClassLoader())));
    }

    public Header() {
    }

    public String getGtfsRealtimeVersion() {
        return gtfsRealtimeVersion;
    }

    public void setGtfsRealtimeVersion(String gtfsRealtimeVersion) {
        this.gtfsRealtimeVersion = gtfsRealtimeVersion;
    }

    public int getIncrementality() {
        return incrementality;
    }

    public void setIncrementality(int incrementality) {
        this.incrementality = incrementality;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(gtfsRealtimeVersion);
        dest.writeValue(incrementality);
        dest.writeValue(timestamp);
    }

    public static final Creator<Header> CREATOR = new Creator<Header>() {
        @Override
        public Header createFromParcel(Parcel in) {
            return new Header(in);
        }

        @Override
        public Header[] newArray(int size) {
            return new Header[size];
        }
    };
}
