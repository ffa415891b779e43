/*
 * Holds a single id/value pair inside a translation, such as the "name" entry getProductName looks
 * up. Gson maps it from JSON, and it is copied through Parcels by writing id then value and
 * reading them back in that order.
 */
package com.velraria.ferrysdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FerryValueModel implements Serializable, Parcelable {

    private final static long serialVersionUID = -7931692478292385395L;

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("value")
    @Expose
    private Object value;

    /**
     * No args constructor for use in serialization
     *
     */
    public FerryValueModel() {
    }

    protected FerryValueModel(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        value = in.readValue(Object.class.getClassLoader());
    }

    public static final Creator<FerryValueModel> CREATOR =
            new Creator<FerryValueModel>() {
        @Override
        public FerryValueModel createFromParcel(Parcel in) {
            return new FerryValueModel(in);
        }

        @Override
        public FerryValueModel[] newArray(int size) {
            return new FerryValueModel[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(value);
    }
}
