/*
 * Describes one route of a tour location: its name, id, URLs, start coordinate, comma-separated
 * stop list, special-stop map and two auto-play flags. Gson reads it, and it passes between
 * components by parceling. getStopList splits the stops string, and getShouldAutoPlayNextOne
 * resolves the two auto-play flags into one answer, with location-triggered play overriding
 * chaining. The parcel order is routeId, routeName, dataUrl, stops, routeUrl, specialStops,
 * coordinate, then both flags, and the constructor must read in exactly that order.
 */
package com.velraria.models.audiotours;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class AudioTourRoute implements Serializable, Parcelable {

    private final static long serialVersionUID = -8834592490861543812L;
    @SerializedName("routeName")
    @Expose
    private String routeName;
    @SerializedName("routeId")
    @Expose
    private String routeId;
    @SerializedName("routeUrl")
    @Expose
    private String routeUrl;
    @SerializedName("dataUrl")
    @Expose
    private String dataUrl;
    @SerializedName("coordinate")
    @Expose
    private AudioTourCoordinate coordinate;
    @SerializedName("stops")
    @Expose
    private String stops;
    @SerializedName("autoPlayByLocation")
    @Expose
    private Boolean autoPlayByLocation;
    @SerializedName("shouldAutoPlayNextOne")
    @Expose
    private Boolean shouldAutoPlayNextOne;
    /**
     * Each key maps to an int array. The map is parceled with writeMap and read back with
     * readHashMap, which rebuilds the arrays through Parcel's value encoding.
     */
    @SerializedName("specialStops")
    @Expose
    private HashMap<String, int[]> specialStops = new HashMap<>();

    public AudioTourRoute() {
    }

    protected AudioTourRoute(Parcel in) {
        // routeId comes before routeName here because writeToParcel writes it first. The order the
        // fields are declared in does not matter for parceling.
        this.routeId = (String) in.readValue(String.class.getClassLoader());
        this.routeName = (String) in.readValue(String.class.getClassLoader());
        this.dataUrl = (String) in.readValue(String.class.getClassLoader());
        this.stops = (String) in.readValue(String.class.getClassLoader());
        this.routeUrl = (String) in.readValue(String.class.getClassLoader());
        this.specialStops = in.readHashMap(HashMap.class.getClassLoader());
        this.coordinate = (AudioTourCoordinate) in.readValue(AudioTourCoordinate.class.getClassLoader());
        this.autoPlayByLocation = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.shouldAutoPlayNextOne = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public String getStops() {
        return stops;
    }

    public void setStops(String stops) {
        this.stops = stops;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    /**
     * Returns the live map, so callers also share the arrays held inside it.
     */
    public HashMap<String, int[]> getSpecialStops() {
        return specialStops;
    }

    public void setSpecialStops(HashMap<String, int[]> specialStops) {
        this.specialStops = specialStops;
    }

    public AudioTourCoordinate getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(AudioTourCoordinate coordinate) {
        this.coordinate = coordinate;
    }

    public Boolean getAutoPlayByLocation() {
        return autoPlayByLocation;
    }

    public void setAutoPlayByLocation(Boolean autoPlayByLocation) {
        this.autoPlayByLocation = autoPlayByLocation;
    }

    // Location-driven playback never chains to the next stop; otherwise defaults to true
    public Boolean getShouldAutoPlayNextOne() {
        // Both null and false for autoPlayByLocation fall through to the stored flag.
        if(this.getAutoPlayByLocation()!=null&&this.getAutoPlayByLocation()){
            return false;
        }
        // Example: autoPlayByLocation null and shouldAutoPlayNextOne null give true.
        // autoPlayByLocation false and shouldAutoPlayNextOne false give false. autoPlayByLocation
        // true gives false whatever the other flag holds.
        return shouldAutoPlayNextOne==null?true:shouldAutoPlayNextOne;
    }

    public void setShouldAutoPlayNextOne(Boolean shouldAutoPlayNextOne) {
        this.shouldAutoPlayNextOne = shouldAutoPlayNextOne;
    }

    /**
     * Returns null, not an empty array, when stops is null or empty. String.split keeps
     * surrounding spaces and drops trailing empty entries, so "a, b," yields ["a", " b"].
     */
    public String[] getStopList() {
        return this.stops!=null&&!this.stops.isEmpty()?this.getStops().split(","):null;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.routeId);
        dest.writeValue(this.routeName);
        dest.writeValue(this.dataUrl);
        dest.writeValue(this.stops);
        dest.writeValue(this.routeUrl);
        dest.writeMap(this.specialStops);
        dest.writeValue(this.coordinate);
        dest.writeValue(this.autoPlayByLocation);
        dest.writeValue(this.shouldAutoPlayNextOne);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AudioTourRoute> CREATOR = new Parcelable.Creator<AudioTourRoute>() {
        @Override
        public AudioTourRoute createFromParcel(Parcel source) {
            return new AudioTourRoute(source);
        }

        @Override
        public AudioTourRoute[] newArray(int size) {
            return new AudioTourRoute[size];
        }
    };

}
