/*
 * Holds the update for one stop of a trip: its sequence number, a stop id, arrival and departure
 * events and a schedule relationship code. Arrival and departure both use Departure, so each
 * carries its own time, delay and uncertainty. Gson fills the fields from JSON keys, and the
 * Parcel constructor reads them in the order writeToParcel writes them.
 */
package com.velraria.models.gtfs.realtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StopTimeUpdate implements Serializable, Parcelable {

    /**
     * A primitive int, so an absent key leaves 0.
     */
    @Expose
    @SerializedName("stop_sequence")
    private int stopSequence;
    /**
     * Typed as Object, unlike the String stop ids elsewhere, so it holds whatever generic form
     * Gson gives the JSON value.
     */
    @Expose
    @SerializedName("stop_id")
    private Object stopId;
    /**
     * Either event may be null when the feed omits it.
     */
    @Expose
    @SerializedName("arrival")
    private Departure arrival;
    @Expose
    @SerializedName("departure")
    private Departure departure;
    /**
     * Also a primitive int, so a missing key reads as 0.
     */
    @Expose
    @SerializedName("schedule_relationship")
    private int scheduleRelationship;
    private final static long serialVersionUID = 3079897488024753086L;

    /**
     * The two int fields are unboxed from the Integer values that writeValue stored, and every
     * read sits at the same position as its write.
     */
    protected StopTimeUpdate(Parcel in) {
        this.stopSequence = ((int) in.readValue((int.class.getClassLoader())));
        this.stopId = in.readValue((Object.class.getClassLoader()));
        this.arrival = ((Departure) in.readValue((Departure.class.getClassLoader())));
        this.departure = ((Departure) in.readValue((Departure.class.getClassLoader())));
        this.scheduleRelationship = ((int) in.readValue((int.class.getClassLoader())));
    }

    public StopTimeUpdate() {
    }

    public int getStopSequence() {
        return stopSequence;
    }

    public void setStopSequence(int stopSequence) {
        this.stopSequence = stopSequence;
    }

    public Object getStopId() {
        return stopId;
    }

    public void setStopId(Object stopId) {
        this.stopId = stopId;
    }

    public Departure getArrival() {
        return arrival;
    }

    public void setArrival(Departure arrival) {
        this.arrival = arrival;
    }

    public Departure getDeparture() {
        return departure;
    }

    public void setDeparture(Departure departure) {
        this.departure = departure;
    }

    public int getScheduleRelationship() {
        return scheduleRelationship;
    }

    public void setScheduleRelationship(int scheduleRelationship) {
        this.scheduleRelationship = scheduleRelationship;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(stopSequence);
        dest.writeValue(stopId);
        dest.writeValue(arrival);
        dest.writeValue(departure);
        dest.writeValue(scheduleRelationship);
    }

    public static final Creator<StopTimeUpdate> CREATOR = new Creator<StopTimeUpdate>() {
        @Override
        public StopTimeUpdate createFromParcel(Parcel in) {
            return new StopTimeUpdate(in);
        }

        @Override
        public StopTimeUpdate[] newArray(int size) {
            return new StopTimeUpdate[size];
        }
    };
}
