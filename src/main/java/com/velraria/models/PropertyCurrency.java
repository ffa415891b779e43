/*
 * Holds a currency code for a property and whether it is the default one. It is filled by Gson or
 * from a Parcel, and both parcel methods use the order id, then flag.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PropertyCurrency implements Serializable, Parcelable {
    private final static long serialVersionUID = 3892118126482954398L;

    public static final Creator<PropertyCurrency> CREATOR = new Creator<PropertyCurrency>() {
        @Override
        public PropertyCurrency createFromParcel(Parcel in) {
            return new PropertyCurrency(in);
        }

        @Override
        public PropertyCurrency[] newArray(int size) {
            return new PropertyCurrency[size];
        }
    };

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("isDefault")
    @Expose
    private boolean isDefault;

    /**
     * The flag was written as a boxed Boolean by writeValue, and the cast unboxes it. Read order
     * must match writeToParcel.
     */
    protected PropertyCurrency(Parcel in) {
        this.id = ((String) in.readValue(String.class.getClassLoader()));
        this.isDefault = ((boolean) in.readValue(boolean.class.getClassLoader()));
    }

    public PropertyCurrency() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Sets the flag that isDefault returns; the name follows the JavaBean pattern for a boolean
     * called isDefault.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.isDefault);
    }
}
