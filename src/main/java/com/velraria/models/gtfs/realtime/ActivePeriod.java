/*
 * Holds the start and end times of one period, as used in an Alert's active periods, with Gson
 * field mapping and Parcel support. Both ends go through writeValue and readValue in the order
 * start then end. Either end may be null when the JSON omits it.
 */
package com.velraria.models.gtfs.realtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActivePeriod implements Serializable, Parcelable {

    @Expose
    @SerializedName("start")
    private Time start;
    @Expose
    @SerializedName("end")
    private Time end;
    /**
     * A fixed value keeps Java serialization compatible while the two fields stay unchanged.
     */
    private final static long serialVersionUID = 8531282275119828973L;

    /**
     * The Time class loader lets readValue resolve the class of each nested value, and start must
     * be read before end to match writeToParcel.
     */
    protected ActivePeriod(Parcel in) {
        this.start = ((Time) in.readValue((Time.class.getClassLoader())));
        this.end = ((Time) in.readValue((Time.class.getClassLoader())));
    }

    public ActivePeriod() {
    }

    public Time getStart() {
        return start;
    }

    public void setStart(Time start) {
        this.start = start;
    }

    public Time getEnd() {
        return end;
    }

    public void setEnd(Time end) {
        this.end = end;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(start);
        dest.writeValue(end);
    }

    public static final Creator<ActivePeriod> CREATOR = new Creator<ActivePeriod>() {
        @Override
        public ActivePeriod createFromParcel(Parcel in) {
            return new ActivePeriod(in);
        }

        @Override
        public ActivePeriod[] newArray(int size) {
            return new ActivePeriod[size];
        }
    };
}
