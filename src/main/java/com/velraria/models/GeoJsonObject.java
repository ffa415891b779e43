/*
 * Holds a GeoJSON-shaped collection, a type string plus a list of Feature objects. Gson reads it
 * from JSON, and it moves between components as a Parcelable.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GeoJsonObject implements Serializable, Parcelable {

    private static final long serialVersionUID = -2909307780875804299L;

    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Stays null when the JSON has no features key, because nothing else assigns it.
     */
    @SerializedName("features")
    @Expose
    private List<Feature> features = null;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    public void setFeatures(List<Feature> features) {
        this.features = features;
    }



    public GeoJsonObject() { }

    /**
     * Reads type then features, the same order writeToParcel uses.
     */
    protected GeoJsonObject(Parcel in) {
        type = (String) in.readValue(String.class.getClassLoader());
        // readArrayList builds a new list, so no initializer is needed here, and it returns null
        // when a null list was written, keeping null across the round trip.
        features = in.readArrayList(Feature.class.getClassLoader());
    }

    public static final Creator<GeoJsonObject> CREATOR = new Creator<GeoJsonObject>() {
        @Override
        public GeoJsonObject createFromParcel(Parcel in) {
            return new GeoJsonObject(in);
        }

        @Override
        public GeoJsonObject[] newArray(int size) {
            return new GeoJsonObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeList(features);
    }
}
