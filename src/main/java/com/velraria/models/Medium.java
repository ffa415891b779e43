/*
 * A tour media item that Gson fills from the "url" key and that can be passed either by Java
 * serialization or as a Parcel, whose write and read sides both carry just the url value.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One media item of a tour. url is a path relative to the image host (TourUtils.getTourImageUrl
 * adds it).
 */
public class Medium implements Serializable, Parcelable {

    private static final long serialVersionUID = -2547301716722651349L;

    @SerializedName("url")
    @Expose
    private String url;

    public Medium() {
    }

    public String getUrl() {
        return url;
    }

    protected Medium(Parcel in) {
        // Must read exactly what writeToParcel wrote, as writeValue records the type with the
        // value, so a null url also comes back as null.
        url = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(url);
    }

    @Override
    public int describeContents() {
        // Zero, since the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android needs this public static field to rebuild items, and arrays of them, from a Parcel.
     */
    public static final Creator<Medium> CREATOR = new Creator<Medium>() {
        @Override
        public Medium createFromParcel(Parcel in) {
            return new Medium(in);
        }

        @Override
        public Medium[] newArray(int size) {
            return new Medium[size];
        }
    };
}
