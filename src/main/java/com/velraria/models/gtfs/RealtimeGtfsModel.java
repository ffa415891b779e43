/*
 * Holds a primaryUrl string and an int timestamp that Gson maps by their serialized names. The
 * same object can pass between Android components as a Parcelable or through Java serialization.
 */
package com.velraria.models.gtfs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RealtimeGtfsModel implements Serializable, Parcelable
{

    /**
     * A fixed serialVersionUID keeps serialized copies readable while the field layout stays the
     * same.
     */
    private final static long serialVersionUID = 4844088658328355488L;

    @SerializedName("primaryUrl")
    @Expose
    private String primaryUrl;
    @SerializedName("timestamp")
    @Expose
    private int timestamp;

    /**
     * Reads in the same order that writeToParcel writes: primaryUrl first, then timestamp.
     */
    protected RealtimeGtfsModel(Parcel in) {
        this.primaryUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.timestamp = ((int) in.readValue((int.class.getClassLoader())));
    }

    public RealtimeGtfsModel() {
    }

    public String getPrimaryUrl() {
        return primaryUrl;
    }

    public void setPrimaryUrl(String primaryUrl) {
        this.primaryUrl = primaryUrl;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public static final Creator<RealtimeGtfsModel> CREATOR = new Creator<RealtimeGtfsModel>() {
        @Override
        public RealtimeGtfsModel createFromParcel(Parcel in) {
            return new RealtimeGtfsModel(in);
        }

        @Override
        public RealtimeGtfsModel[] newArray(int size) {
            return new RealtimeGtfsModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(primaryUrl);
        // writeValue boxes the int as an Integer, and the constructor's cast unboxes it on the way
        // back.
        dest.writeValue(timestamp);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
