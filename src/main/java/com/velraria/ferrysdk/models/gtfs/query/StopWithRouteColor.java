/*
 * Describes a stop with its coordinates, its display name and a string of the colors of the routes
 * that serve it, filled by Gson or by Room. distance and the favorite flag are not loaded as
 * columns; callers set them afterwards, yet both travel with the object through Parcel. getName
 * swaps in fixed names for two stop ids. The distance and favorite getters turn missing values
 * into an empty string and false.
 */
package com.velraria.ferrysdk.models.gtfs.query;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DecimalFormat;

public class StopWithRouteColor implements Serializable, Parcelable
{

    public static final Creator<StopWithRouteColor> CREATOR = new Creator<StopWithRouteColor>() {
        @Override
        public StopWithRouteColor createFromParcel(Parcel source) {
            return new StopWithRouteColor(source);
        }

        @Override
        public StopWithRouteColor[] newArray(int size) {
            return new StopWithRouteColor[size];
        }
    };
    private static final long serialVersionUID = -5452281365852731329L;
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lon")
    @Expose
    private Double lon;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("routeColors")
    @ColumnInfo(name = "route_colors")
    @Expose
    private String routeColors;

    /**
     * Stays null until a caller computes it, and getDistanceString returns an empty string in that
     * case.
     */
    @Ignore
    public Double distance;

    /**
     * Boxed so that an unset value can be told apart from false, although getFavorite reports null
     * as false.
     */
    @Ignore
    private Boolean isFavorite;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public String getName() {
        // These stop ids are shuttle bus stops with fixed display names
        if(id == 16){
            return "Rockaway Shuttle Bus";
        }else if(id == 86){
            return "Midtown Shuttle Bus";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRouteColors() {
        return routeColors;
    }

    public void setRouteColors(String routeColors) {
        this.routeColors = routeColors;
    }

    public Double getDistance() {
        return distance;
    }

    /**
     * Formats with grouping every three digits and at most two decimals, drops trailing zeros,
     * then appends " mi" with no unit conversion. For example, 1234.567 becomes "1,234.57 mi". 0.5
     * becomes ".5 mi" because the pattern has no required integer digit. Grouping and decimal
     * marks follow the default locale.
     */
    public String getDistanceString() {
        if(distance == null){
            return "";
        }

        DecimalFormat df = new DecimalFormat("####,###.##");
        return df.format(distance) + " mi";
    }

    public Boolean getFavorite() {
        if(isFavorite == null){
            return false;
        }
        return isFavorite;
    }

    public void setFavorite(Boolean favorite) {
        isFavorite = favorite;
    }

    /**
     * Reads in the same order as writeToParcel. A null lat, lon, distance or isFavorite survives
     * the round trip because those fields stay boxed. id is unboxed, but writeToParcel always
     * writes it as a non-null Integer.
     */
    protected StopWithRouteColor(Parcel in) {
        this.id = (Integer) in.readValue(int.class.getClassLoader());
        this.lat = (Double) in.readValue(double.class.getClassLoader());
        this.lon = (Double) in.readValue(double.class.getClassLoader());
        this.name = (String) in.readValue(String.class.getClassLoader());
        this.routeColors = (String) in.readValue(String.class.getClassLoader());
        this.distance = (Double) in.readValue(Double.class.getClassLoader());
        this.isFavorite = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public StopWithRouteColor() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(lat);
        dest.writeValue(lon);
        dest.writeValue(name);
        dest.writeValue(routeColors);
        dest.writeValue(distance);
        dest.writeValue(isFavorite);
    }

}
