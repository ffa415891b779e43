/*
 * Holds a Time value together with delay and uncertainty for one arrival or departure event, as
 * used by StopTimeUpdate for both of its own fields. Gson fills the fields from the JSON keys, and
 * the Parcel constructor reads them in the order writeToParcel writes them: delay, time,
 * uncertainty.
 */
package com.velraria.models.gtfs.realtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Departure implements Serializable, Parcelable {

    @Expose
    @SerializedName("time")
    private Time time;
    /**
     * Typed as Object, so Gson stores the JSON value in its generic form, such as a Double for a
     * number.
     */
    @Expose
    @SerializedName("delay")
    private Object delay;
    @Expose
    @SerializedName("uncertainty")
    private Object uncertainty;
    private final static long serialVersionUID = 5423823974125340029L;

    /**
     * The order here differs from the declaration order, and the fields must stay in the same
     * order as writeToParcel.
     */
    protected Departure(Parcel in) {
        this.delay = in.readValue((Object.class.getClassLoader()));
        this.time = ((Time) in.readValue((Time.class.getClassLoader())));
        this.uncertainty = in.readValue((Object.class.getClassLoader()));
    }

    public Departure() {
    }

    public Object getDelay() {
        return delay;
    }

    public void setDelay(Object delay) {
        this.delay = delay;
    }

    public Time getTime() {
        return time;
    }

    public void setTime(Time time) {
        this.time = time;
    }

    public Object getUncertainty() {
        return uncertainty;
    }

    public void setUncertainty(Object uncertainty) {
        this.uncertainty = uncertainty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(delay);
        dest.writeValue(time);
        dest.writeValue(uncertainty);
    }

    public static final Creator<Departure> CREATOR = new Creator<Departure>() {
        @Override
        public Departure createFromParcel(Parcel in) {
            return new Departure(in);
        }

        @Override
        public Departure[] newArray(int size) {
            return new Departure[size];
        }
    };
}
