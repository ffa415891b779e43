/*
 * Wraps a single ScrollChangePosition under the JSON key "position" so Gson can read a
 * scroll-change message, and lets the same object move between Android components as a Parcelable
 * or through Java serialization. Parceling goes through the nested position: writeToParcel hands
 * it to Parcel.writeValue, and the Parcel constructor reads it back using ScrollChangePosition's
 * class loader.
 */
package com.velraria.ferrysdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScrollChangePayload implements Serializable, Parcelable {

    private final static long serialVersionUID = 6063677626322701190L;
    @SerializedName("position")
    @Expose
    private ScrollChangePosition position;
    public final static Parcelable.Creator<ScrollChangePayload> CREATOR = new Parcelable.Creator<ScrollChangePayload>() {

        @SuppressWarnings({
                "unchecked"
        })
        public ScrollChangePayload createFromParcel(Parcel in) {
            return new ScrollChangePayload(in);
        }

        public ScrollChangePayload[] newArray(int size) {
            return (new ScrollChangePayload[size]);
        }

    };

    /**
     * Called only through CREATOR. If a null position was written, readValue returns null and the
     * field stays null.
     */
    protected ScrollChangePayload(Parcel in) {
        this.position = ((ScrollChangePosition) in.readValue((ScrollChangePosition.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     */
    public ScrollChangePayload() {
    }

    /**
     * @return The position
     */
    public ScrollChangePosition getPosition() {
        return position;
    }

    /**
     * @param position The position
     */
    public void setPosition(ScrollChangePosition position) {
        this.position = position;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records the value's type along with its data, which lets readValue in the
        // Parcel constructor rebuild it.
        dest.writeValue(position);
    }

    public int describeContents() {
        return 0;
    }

}
