package com.velraria.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Replacement coordinates for one stop id. When RouteEngineUtils.getStopException returns one,
 * SearchLocationModel uses its lat and lon instead of the stop's own. The app tour config's "stops"
 * entries use the same class with an id and a display name (StopUtils.getStopException).
 */
public class StopExceptionModel implements Serializable, Parcelable {

    private final static long serialVersionUID = 797247044804444349L;
    @SerializedName("stop_id")
    @Expose
    private String stopId;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("stop_lat")
    @Expose
    private double stopLat;
    @SerializedName("stop_lon")
    @Expose
    private double stopLon;
    public final static Parcelable.Creator<StopExceptionModel> CREATOR = new Parcelable.Creator<StopExceptionModel>() {

        @SuppressWarnings({
                "unchecked"
        })
        public StopExceptionModel createFromParcel(Parcel in) {
            return new StopExceptionModel(in);
        }

        public StopExceptionModel[] newArray(int size) {
            return (new StopExceptionModel[size]);
        }

    };

    protected StopExceptionModel(Parcel in) {
        // Values come back boxed and are unboxed by the casts. The order stopId, stopLat, stopLon,
        // id, name must match writeToParcel.
        this.stopId = ((String) in.readValue((String.class.getClassLoader())));
        this.stopLat = ((Double) in.readValue((double.class.getClassLoader())));
        this.stopLon = ((Double) in.readValue((double.class.getClassLoader())));
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.name = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     */
    public StopExceptionModel() {
    }

    /**
     * @return The stopId
     */
    public String getStopId() {
        return stopId;
    }

    /**
     * @param stopId The stop_id
     */
    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    /**
     * @return The stopLat
     */
    public double getStopLat() {
        return stopLat;
    }

    /**
     * @param stopLat The stop_lat
     */
    public void setStopLat(double stopLat) {
        this.stopLat = stopLat;
    }

    /**
     * @return The stopLon
     */
    public double getStopLon() {
        return stopLon;
    }

    /**
     * @param stopLon The stop_lon
     */
    public void setStopLon(double stopLon) {
        this.stopLon = stopLon;
    }

    /**
     * @return The id of the stop in the app tour config
     */
    public String getId() {
        return id;
    }

    /**
     * @return The stop's display name from the app tour config
     */
    public String getName() {
        return name;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Each primitive is boxed so readValue can restore its type.
        dest.writeValue(stopId);
        dest.writeValue(stopLat);
        dest.writeValue(stopLon);
        dest.writeValue(id);
        dest.writeValue(name);
    }

    public int describeContents() {
        return 0;
    }

}
