/*
 * Describes a time window, open on either side, as two epoch-second bounds and tests whether a
 * Date falls inside it. The bounds come from JSON through Gson, from a pair of Value objects, or
 * from a Parcel. isIn converts the Date from milliseconds to seconds before comparing, so start
 * and end must be in seconds.
 */
package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class DateRangeRule implements Serializable, Parcelable {

    private static final long serialVersionUID = -6330650940908489420L;

    @Expose
    @SerializedName("start")
    private Long start;
    @Expose
    @SerializedName("end")
    private Long end;

    /**
     * No args constructor for use in serialization
     *
     */
    public DateRangeRule() {
    }

    /**
     * Each bound is copied only when its Value holds a non-null value; otherwise that bound stays
     * null, which isIn treats as an open side. Both Value arguments themselves must be non-null.
     */
    public DateRangeRule(Value valueStart, Value valueEnd) {
        if (valueStart.getValue() != null)
            this.start = Long.valueOf(valueStart.getValue());
        if (valueEnd.getValue() != null)
            this.end = Long.valueOf(valueEnd.getValue());
    }

    /**
     *
     * @return
     * The start
     */
    public Long getStart() {
        return start;
    }

    /**
     *
     * @param start
     * The start
     */
    public void setStart(Long start) {
        this.start = start;
    }

    /**
     *
     * @return
     * The end
     */
    public Long getEnd() {
        return end;
    }

    /**
     *
     * @param end
     * The end
     */
    public void setEnd(Long end) {
        this.end = end;
    }



    /**
     * Writes start then end, matching the Parcel constructor's read order; writeValue lets a null
     * bound survive.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(start);
        dest.writeValue(end);
    }

    protected DateRangeRule(Parcel in) {
        this.start = (Long) in.readValue(Long.class.getClassLoader());
        this.end = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Parcelable.Creator<DateRangeRule> CREATOR = new Parcelable.Creator<DateRangeRule>() {
        @Override
        public DateRangeRule createFromParcel(Parcel source) {
            return new DateRangeRule(source);
        }

        @Override
        public DateRangeRule[] newArray(int size) {
            return new DateRangeRule[size];
        }
    };
    /**
     * Both bounds are inclusive and milliseconds are truncated by integer division. Example: with
     * start 100 and end 200, a Date at 150000 ms becomes 150 and is inside, and 200999 ms becomes
     * 200 and is still inside. With only start, every time from start onward matches, and with
     * only end, every time up to end. With neither bound, the answer is false.
     */
    public boolean isIn(Date date) {
        long dateToTest = date.getTime() / 1000;
        if (start != null && end != null) {
            return ( dateToTest >= start && dateToTest <= end);
        } else if (start != null) {
            return (dateToTest >= start);
        } else if (end != null) {
            return (dateToTest <= end);
        }
        return false;
    }
}
