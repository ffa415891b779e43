/*
 * Holds a URL string and an int timestamp that Gson fills from the JSON keys primaryUrl and
 * timestamp, and that can pass between Android components through Java serialization or as a
 * Parcelable. writeToParcel and the Parcel constructor move the two fields in one fixed order, and
 * CREATOR hands that constructor to Android.
 */
package com.velraria.ferrysdk.models.gtfs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RealtimeGtfsModel implements Serializable, Parcelable {
    // Members
    @Expose
    @SerializedName("primaryUrl")
    private String primaryUrl;

    @Expose
    @SerializedName("timestamp")
    private int timestamp;

    // Constants
    private final static long serialVersionUID = 4844088658328355488L;

    /**
     * Reads the fields in the order writeToParcel wrote them. Swapping the order on either side
     * would put the wrong value into each field.
     */
    protected RealtimeGtfsModel(Parcel in) {
        primaryUrl = (String) in.readValue(String.class.getClassLoader());
        timestamp = (int) in.readValue(int.class.getClassLoader());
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(primaryUrl);
        dest.writeValue(timestamp);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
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
}
