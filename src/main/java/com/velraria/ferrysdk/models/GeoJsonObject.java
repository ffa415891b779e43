/*
 * Holds a GeoJSON-style collection, a type string plus a list of Feature objects, filled by Gson
 * and carried between components as a Parcelable. writeToParcel writes type then features, and the
 * Parcel constructor reads them back in that same order.
 */
package com.velraria.ferrysdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GeoJsonObject implements Serializable, Parcelable {

    private final static long serialVersionUID = -2909307780875804299L;

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("features")
    @Expose
    private List<Feature> features = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public GeoJsonObject() {
    }

    protected GeoJsonObject(Parcel in) {
        type = (String) in.readValue(String.class.getClassLoader());
        features = new ArrayList<>();
        // Entries are rebuilt through Feature's class loader, which must be able to locate the
        // element types that writeList recorded.
        in.readList(features, Feature.class.getClassLoader());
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
