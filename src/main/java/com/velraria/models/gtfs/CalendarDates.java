/*
 * A calendar_dates row that Room stores, Gson maps to and from JSON under the same names, and
 * Android can pass as a Parcelable. Service id, exception type and date together form the primary
 * key, so the same service may appear on many dates.
 */
package com.velraria.models.gtfs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Two rows differ when any one of the three key columns differs.
 */
@Entity(tableName = "calendar_dates", primaryKeys = {"service_id", "exception_type", "date"})
public class CalendarDates implements Serializable, Parcelable {
    private static final long serialVersionUID = -410558664629886164L;

    @Expose @SerializedName("service_id") @ColumnInfo(name = "service_id") @NonNull private String serviceId;
    @Expose @SerializedName("exception_type") @ColumnInfo(name = "exception_type") @NonNull private int exceptionType;
    @Expose @SerializedName("date") @ColumnInfo(name = "date") @NonNull private String date;

    // Reads the values in the same order writeToParcel writes them, so the two methods must change
    // together. exceptionType is unboxed, and it is never null because it was written from an int.
    protected CalendarDates(Parcel in) {
        serviceId = (String) in.readValue(String.class.getClassLoader());
        exceptionType = (Integer) in.readValue(int.class.getClassLoader());
        date = (String) in.readValue(String.class.getClassLoader());
    }

    // A no-argument constructor lets Room and Gson create the object and then fill its fields.
    public CalendarDates() {

    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public int getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(int exceptionType) {
        this.exceptionType = exceptionType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value, so readValue can rebuild it without a
        // separate type.
        dest.writeValue(serviceId);
        dest.writeValue(exceptionType);
        dest.writeValue(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Android calls this to rebuild single objects or arrays from a Parcel.
    public static final Parcelable.Creator<CalendarDates> CREATOR = new Parcelable.Creator<CalendarDates>() {
        @Override
        public CalendarDates createFromParcel(Parcel in) {
            return new CalendarDates(in);
        }

        @Override
        public CalendarDates[] newArray(int size) {
            return new CalendarDates[size];
        }
    };
}
