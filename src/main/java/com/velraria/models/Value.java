/*
 * Gson fills id and value from JSON, and the pair can cross intents either as Serializable or as
 * Parcelable; the parcel holds just id then value, so the Parcel constructor and writeToParcel
 * must change together.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One id/value pair of a tour's localized info or settings, e.g. id "title" or "isPass". The
 * value is kept as the raw string.
 */
public class Value implements Serializable, Parcelable {

    private static final long serialVersionUID = 6086342160389466915L;

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("value")
    @Expose
    private String value;

    public Value() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Reads fields in the order writeToParcel wrote them; writeValue records nulls, so a null id
     * or value comes back null.
     */
    protected Value(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        value = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to rebuild a Value from a Parcel, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<Value> CREATOR = new Creator<Value>() {
        @Override
        public Value createFromParcel(Parcel in) {
            return new Value(in);
        }

        @Override
        public Value[] newArray(int size) {
            return new Value[size];
        }
    };
}
