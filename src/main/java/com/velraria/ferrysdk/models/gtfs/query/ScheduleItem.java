/*
 * Holds one scheduled stop call of a trip. Gson fills it from JSON or Room fills it from a query's
 * columns, and it moves between Android components through Parcelable or Java serialization. The
 * scheduled arrival is kept as text, while realtime updates come as two long timestamps and a
 * delay figure. getMaxDeparture picks the later of the two timestamps, isDeparted compares that
 * time with a caller-supplied date, and isTripDelayed tests the delay against a fixed threshold.
 * The Parcel constructor and writeToParcel must list the fields in the same order, and that order
 * is not the declaration order.
 */
package com.velraria.ferrysdk.models.gtfs.query;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velraria.rlutils.RLDateUtils;

import java.io.Serializable;
import java.util.Date;

public class ScheduleItem implements Serializable, Parcelable {

    /**
     * Android uses this to rebuild instances and arrays of them from a Parcel. createFromParcel
     * delegates to the protected constructor, so the read order in that constructor governs
     * decoding.
     */
    public static final Creator<ScheduleItem> CREATOR = new Creator<ScheduleItem>() {
        @Override
        public ScheduleItem createFromParcel(Parcel source) {
            return new ScheduleItem(source);
        }

        @Override
        public ScheduleItem[] newArray(int size) {
            return new ScheduleItem[size];
        }
    };
    /**
     * Pins the Java serialization version so it does not depend on the default computed from the
     * class shape, which would change whenever members are added or removed.
     */
    private static final long serialVersionUID = 1320737501142484989L;
    @SerializedName("route_id")
    @ColumnInfo(name = "route_id")
    @Expose
    private String routeId;
    @SerializedName("headsign")
    @ColumnInfo(name = "headsign")
    @Expose
    private String headsign;
    @SerializedName("name")
    @ColumnInfo(name = "name")
    @Expose
    private String name;
    @SerializedName("stop_id")
    @ColumnInfo(name = "stop_id")
    @Expose
    private int stopId;
    @SerializedName("trip_id")
    @ColumnInfo(name = "trip_id")
    @Expose
    private int tripId;
    @SerializedName("service_id")
    @ColumnInfo(name = "service_id")
    @Expose
    private int serviceId;
    @SerializedName("route_color")
    @ColumnInfo(name = "route_color")
    @Expose
    private String routeColor;
    @SerializedName("arrival_time")
    @ColumnInfo(name = "arrival_time")
    @Expose
    private String arrivalTime;
    /**
     * A long defaults to 0, so 0 here means no update was supplied, and isDeparted relies on that.
     */
    @SerializedName("updated_arrival_time")
    @ColumnInfo(name = "updated_arrival_time")
    @Expose
    private long updatedArrivalTime;
    @SerializedName("updated_departure_time")
    @ColumnInfo(name = "updated_departure_time")
    @Expose
    private long updatedDepartureTime;
    /**
     * Compared against 60 in isTripDelayed. The value is stored in whatever unit the source
     * supplies.
     */
    @SerializedName("delay")
    @ColumnInfo(name = "delay")
    @Expose
    private int delay;
    @SerializedName("stop_sequence")
    @ColumnInfo(name = "stop_sequence")
    @Expose
    private int stopSequence;
    @SerializedName("tu_stop_sequence")
    @ColumnInfo(name = "tu_stop_sequence")
    @Expose
    private int tripUpdateStopSequence;
    @SerializedName("trip_cancelled")
    @ColumnInfo(name = "trip_cancelled")
    @Expose
    private boolean tripCancelled;
    @SerializedName("tu_arrival_time_text")
    @ColumnInfo(name = "tu_arrival_time_text")
    @Expose
    private String tripUpdateArrivalTimeText;

    /**
     * Reads values in exactly the order writeToParcel writes them. readValue returns boxed objects
     * that are unboxed into primitive fields here. That cannot meet a null, because writeToParcel
     * always passes boxed primitives for those fields, as long as the two methods stay in step.
     */
    protected ScheduleItem(Parcel in) {
        this.routeId = (String) in.readValue(String.class.getClassLoader());
        this.headsign = (String) in.readValue(String.class.getClassLoader());
        this.name = (String) in.readValue(String.class.getClassLoader());
        this.stopId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tripId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.routeColor = (String) in.readValue(String.class.getClassLoader());
        this.arrivalTime = (String) in.readValue(String.class.getClassLoader());
        this.updatedArrivalTime = (Long) in.readValue(Long.class.getClassLoader());
        this.updatedDepartureTime = (Long) in.readValue(Long.class.getClassLoader());
        this.delay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.stopSequence = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tripUpdateStopSequence = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tripCancelled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // serviceId is read in fourteenth place, after tripCancelled and not beside tripId, to
        // match its position in writeToParcel.
        this.serviceId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tripUpdateArrivalTimeText = (String) in.readValue(String.class.getClassLoader());
    }

    public ScheduleItem() {
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getHeadsign() {
        return headsign;
    }

    public void setHeadsign(String headsign) {
        this.headsign = headsign;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStopId() {
        return stopId;
    }

    public void setStopId(int stopId) {
        this.stopId = stopId;
    }

    public int getTripId() {
        return tripId;
    }

    public void setTripId(int tripId) {
        this.tripId = tripId;
    }

    public String getRouteColor() {
        return routeColor;
    }

    public void setRouteColor(String routeColor) {
        this.routeColor = routeColor;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public long getUpdatedArrivalTime() {
        return updatedArrivalTime;
    }

    public void setUpdatedArrivalTime(long updatedArrivalTime) {
        this.updatedArrivalTime = updatedArrivalTime;
    }

    public long getUpdatedDepartureTime() {
        return updatedDepartureTime;
    }

    public void setUpdatedDepartureTime(long updatedDepartureTime) {
        this.updatedDepartureTime = updatedDepartureTime;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getStopSequence() {
        return stopSequence;
    }

    public void setStopSequence(int stopSequence) {
        this.stopSequence = stopSequence;
    }

    public int getTripUpdateStopSequence() {
        return tripUpdateStopSequence;
    }

    public void setTripUpdateStopSequence(int tripUpdateStopSequence) {
        this.tripUpdateStopSequence = tripUpdateStopSequence;
    }

    public boolean isTripCancelled() {
        return tripCancelled;
    }

    public void setTripCancelled(boolean tripCancelled) {
        this.tripCancelled = tripCancelled;
    }

    /**
     * Parcel stores each value by position with only a type tag and no field name. A field added
     * or moved here must be read at the same position in the Parcel constructor, or every later
     * field is decoded into the wrong member.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(routeId);
        dest.writeValue(headsign);
        dest.writeValue(name);
        dest.writeValue(stopId);
        dest.writeValue(tripId);
        dest.writeValue(routeColor);
        dest.writeValue(arrivalTime);
        dest.writeValue(updatedArrivalTime);
        dest.writeValue(updatedDepartureTime);
        dest.writeValue(delay);
        dest.writeValue(stopSequence);
        dest.writeValue(tripUpdateStopSequence);
        dest.writeValue(tripCancelled);
        dest.writeValue(serviceId);
        dest.writeValue(tripUpdateArrivalTimeText);
    }

    /**
     * Zero tells Android the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * True only when delay is strictly greater than 60: a delay of 60 gives false and 61 gives
     * true.
     */
    public boolean isTripDelayed() {
        return getDelay() > 60;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setTripUpdateArrivalTimeText(String tripUpdateArrivalTimeText) {
        this.tripUpdateArrivalTimeText = tripUpdateArrivalTimeText;
    }

    public String getTripUpdateArrivalTimeText() {
        return this.tripUpdateArrivalTimeText;
    }

    /**
     * Returns the later of the two updated times, so one set value wins when the other is still 0.
     * For example, departure 0 and arrival 5000 gives 5000. With both unset the result is 0.
     */
    public long getMaxDeparture(){
        return Math.max(updatedDepartureTime, updatedArrivalTime);
    }

    /**
     * Returns false when neither updated time is set. Otherwise it converts the later time to a
     * Date with the date utility and reports departure only when compareDate returns a negative
     * value against currDate.
     */
    public boolean isDeparted(Date currDate) {
        long maxTime = getMaxDeparture();
        // A result of 0 means no realtime time was recorded, so the static schedule alone never
        // marks an item as departed.
        if (maxTime==0) return false;
        Date schedDate = RLDateUtils.getDateFromTimestamp(maxTime);
        return (RLDateUtils.compareDate(schedDate, currDate)<0) ? true : false;
    }

}
