/*
 * Holds an attendee's first and last name, which Gson reads from JSON and which are passed between
 * Android components as a Parcelable or Serializable.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Attendee_ implements Serializable, Parcelable {
    private static final long serialVersionUID = -2228621300578380561L;

    public static final Parcelable.Creator<Attendee_> CREATOR = new Parcelable.Creator<Attendee_>() {
        public Attendee_ createFromParcel(Parcel source) {
            return new Attendee_(source);
        }

        public Attendee_[] newArray(int size) {
            return new Attendee_[size];
        }
    };

    @SerializedName("firstName")
    @Expose
    private String firstName;
    /**
     * Typed as Object, so Gson fills it with whatever JSON type appears, such as a string or null.
     */
    @SerializedName("lastName")
    @Expose
    private Object lastName;

    /**
     * Reads firstName and then lastName, the same order that writeToParcel uses.
     */
    protected Attendee_(Parcel in) {
        this.firstName = (String) in.readValue(String.class.getClassLoader());
        this.lastName = in.readValue(Object.class.getClassLoader());
    }

    public Attendee_() {
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public Object getLastName() {
        return lastName;
    }

    public void setLastName(Object lastName) {
        this.lastName = lastName;
    }

    /**
     * writeValue handles only the types that Parcel knows, so a lastName set to an unsupported
     * object fails here at write time.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.firstName);
        dest.writeValue(this.lastName);
    }

    public int describeContents() {
        return 0;
    }

}
