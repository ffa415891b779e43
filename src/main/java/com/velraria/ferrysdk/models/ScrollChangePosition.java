/*
 * Holds one vertical scroll offset, read by Gson from the JSON key "top", and carries it through a
 * Parcel or Java serialization. Parcel.writeValue boxes the offset as a Double and the Parcel
 * constructor unboxes it, so the two methods must change together if fields are added.
 */
package com.velraria.ferrysdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScrollChangePosition implements Serializable, Parcelable {

    private final static long serialVersionUID = -5665324231456918822L;
    @SerializedName("top")
    @Expose
    private double top;
    public final static Parcelable.Creator<ScrollChangePosition> CREATOR = new Parcelable.Creator<ScrollChangePosition>() {
        @SuppressWarnings({
                "unchecked"
        })
        public ScrollChangePosition createFromParcel(Parcel in) {
            return new ScrollChangePosition(in);
        }

        public ScrollChangePosition[] newArray(int size) {
            return (new ScrollChangePosition[size]);
        }
    };

    protected ScrollChangePosition(Parcel in) {
        // readValue returns an Object that is a Double, and the cast unboxes it. writeToParcel
        // always writes a boxed primitive, so this read never yields null.
        this.top = ((double) in.readValue((double.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     */
    public ScrollChangePosition() {
    }

    /**
     * @return The top
     */
    public double getTop() {
        return top;
    }

    /**
     * @param top The top
     */
    public void setTop(double top) {
        this.top = top;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(top);
    }

    public int describeContents() {
        return 0;
    }

}
