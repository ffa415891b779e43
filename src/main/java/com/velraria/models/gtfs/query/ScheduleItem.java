/*
 * Models one scheduled arrival of a trip at a stop, loaded by Gson from JSON and passed between
 * Android components by java.io serialization or as a Parcel. Static schedule fields such as
 * arrivalTime sit beside realtime fields: updated arrival and departure times, a delay, a
 * trip-update stop sequence, a cancellation flag and a text arrival time. getMaxDeparture picks
 * the later of the two updated times, and isDeparted compares that time with a feed date to decide
 * whether the item is still shown; isTripDelayed reads only the delay. writeToParcel and the
 * Parcel constructor share one field order that must be kept identical.
 */
package com.velraria.models.gtfs.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velraria.rlutils.RLDateUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * One arrival at a stop, combining the static schedule with realtime update fields.
 */
public class ScheduleItem implements Serializable, Parcelable {


    @Expose
    @SerializedName("route_id")
    private String routeId;
    @Expose
    @SerializedName("headsign")
    private String headsign;
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("stop_id")
    private String stopId;

    @Expose
    @SerializedName("trip_id")
    private String tripId;

    @Expose
    @SerializedName("route_color")
    private String routeColor;

    @Expose
    @SerializedName("arrival_time")
    private String arrivalTime;

    /**
     * The updated times are primitive longs, so an item whose JSON lacks them holds 0, which
     * isDeparted treats as having no realtime time.
     */
    @Expose
    @SerializedName("updated_arrival_time")
    private long updatedArrivalTime;

    @Expose
    @SerializedName("updated_departure_time")
    private long updatedDepartureTime;

    @Expose
    @SerializedName("delay")
    private int delay;

    @Expose
    @SerializedName("stop_sequence")
    private int stopSequence;

    /**
     * The trip update's stop sequence is stored apart from stopSequence, and this class never
     * compares the two.
     */
    @Expose
    @SerializedName("tu_stop_sequence")
    private int tripUpdateStopSequence;

    @Expose
    @SerializedName("trip_cancelled")
    private boolean tripCancelled;

    @Expose
    @SerializedName("direction_id")
    private int directionId;


    @Expose
    @SerializedName("tu_arrival_time_text")
    private String tripUpdateArrivalTimeText;



    @Expose
    @SerializedName("service_id")
    private int serviceId;

    private static final long serialVersionUID = 1320737501142484989L;

    /**
     * No args constructor for use in serialization
     *
     */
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

    /**
     * Returns display text for the headsign. A case-insensitive match on "next trip" wins first;
     * otherwise the "NEXT: " prefix is stripped only when removePrefix is true. In the first case
     * every '+' is removed from the route id before the stop id is cut out, so route id "R+5" with
     * stop id "5" gives "R".
     */
    public String getHeadsign(Boolean removePrefix) {
        // a "next trip" headsign is replaced by the route id without the stop id
        if (headsign.compareToIgnoreCase("next trip") == 0) {
            return getRouteId().replaceAll("\\+","").replace(getStopId(), "");
        }

        if (removePrefix) {

            // replace removes every occurrence of "NEXT: ", not only a leading one.
            return headsign.replace("NEXT: ", "");
        }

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

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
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

    public void setTripUpdateStopSequence(int tuStopSequence) {
        this.tripUpdateStopSequence = tuStopSequence;
    }

    public boolean isTripCancelled() {
        return tripCancelled;
    }

    public void setTripCancelled(boolean tripCancelled) {
        this.tripCancelled = tripCancelled;
    }

    public int getDirectionId() {
        return directionId;
    }

    public void setDirectionId(int directionId) {
        this.directionId = directionId;
    }

    /**
     * Reads back the sixteen values in writeToParcel's order, and the casts unbox the Long,
     * Integer and Boolean values that were written from the primitive fields.
     */
    protected ScheduleItem(Parcel in) {
        routeId = (String) in.readValue(String.class.getClassLoader());
        headsign = (String) in.readValue(String.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        stopId = (String) in.readValue(String.class.getClassLoader());
        tripId = (String) in.readValue(String.class.getClassLoader());
        routeColor = (String) in.readValue(String.class.getClassLoader());
        arrivalTime = (String) in.readValue(String.class.getClassLoader());
        updatedArrivalTime = (Long) in.readValue(Long.class.getClassLoader());
        updatedDepartureTime = (Long) in.readValue(Long.class.getClassLoader());
        delay = (Integer) in.readValue(Integer.class.getClassLoader());
        stopSequence = (Integer) in.readValue(Integer.class.getClassLoader());
        tripUpdateStopSequence = (Integer) in.readValue(Integer.class.getClassLoader());
        tripCancelled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        directionId = (Integer) in.readValue(Integer.class.getClassLoader());
        // serviceId comes before the text time here. This order must match writeToParcel, not the
        // order in which the fields are declared.
        serviceId = (Integer) in.readValue(Integer.class.getClassLoader());
        tripUpdateArrivalTimeText = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<ScheduleItem> CREATOR = new Creator<ScheduleItem>() {
        @Override
        public ScheduleItem createFromParcel(Parcel in) {
            return new ScheduleItem(in);
        }

        @Override
        public ScheduleItem[] newArray(int size) {
            return new ScheduleItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes each primitive and tags its type, which lets the constructor's
        // readValue cast it back.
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
        dest.writeValue(directionId);
        dest.writeValue(serviceId);
        dest.writeValue(tripUpdateArrivalTimeText);
    }

    /**
     * Only a delay strictly above 60 counts, so 60 gives false and 61 gives true; negative delays
     * also give false.
     */
    public boolean isTripDelayed() {
        return (this.getDelay() > 60);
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
        return tripUpdateArrivalTimeText;
    }

    /**
     * Picks whichever updated time is later, so arrival 1000 and departure 1200 give 1200. If only
     * one is set, the other's 0 loses, and when both are unset the result is 0.
     */
    public long getMaxDeparture() {
        return Math.max(this.updatedDepartureTime, this.updatedArrivalTime);
    }

    /***
     * Compare the max(departure, arrival) time versus the feed time to determine
     * if the ScheduleItem is still showing (i.e. not departed).
     * @param feedDate - feed time (Schedule)
     * @return whether departed
     */
    public boolean isDeparted(Date feedDate) {
        long max = this.getMaxDeparture();
        // A zero means no realtime time was given, so the item stays shown rather than being
        // compared against the feed date.
        if (max == 0) return false;

        // The timestamp is turned into a Date by the shared date helper before comparing, so its
        // unit is whatever that helper expects.
        Date itemDate = RLDateUtils.getDateFromTimestamp(max);
        int result = RLDateUtils.compareDate(itemDate, feedDate);
        // Only a negative comparison result marks the item departed; an equal time keeps it
        // showing.
        if (result < 0) {
            return true;
        }
        return false;
    }

}
