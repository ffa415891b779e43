/*
 * Holds one id/value pair of a translation, parsed by Gson and passed through Parcels;
 * getProductName reads the pair whose id is "name".
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FerryValueModel implements Serializable, Parcelable {

    private static final long serialVersionUID = -7931692478292385395L;

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Object keeps the raw JSON value: a String, a Double for any number, a Boolean, or a map or
     * list for nested JSON.
     */
    @SerializedName("value")
    @Expose
    private Object value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * Reads id then value, matching the order writeToParcel uses.
     */
    protected FerryValueModel(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        value = in.readValue(Object.class.getClassLoader());
    }

    public FerryValueModel() {
    }

    public static final Parcelable.Creator<FerryValueModel> CREATOR = new Parcelable.Creator<FerryValueModel>() {
        @Override
        public FerryValueModel createFromParcel(Parcel in) {
            return new FerryValueModel(in);
        }

        @Override
        public FerryValueModel[] newArray(int size) {
            return new FerryValueModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        // writeValue only handles types Parcel knows, so a value of any other class makes this
        // throw RuntimeException.
        dest.writeValue(value);
    }
}
