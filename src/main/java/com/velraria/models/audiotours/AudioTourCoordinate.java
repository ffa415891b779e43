/*
 * Holds a latitude, longitude and radius, read by Gson from the keys long, lat and radius. It
 * turns the pair into an android.location.Location so distances can be measured through
 * LocationUtils. It is parceled as three boxed values in the order lat, long, radius, so nulls
 * survive the round trip.
 */
package com.velraria.models.audiotours;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velraria.utils.LocationUtils;

import java.io.Serializable;

public class AudioTourCoordinate implements Serializable, Parcelable {

    private final static long serialVersionUID = -5291344200054382883L;
    public static final Parcelable.Creator<AudioTourCoordinate> CREATOR = new Parcelable.Creator<AudioTourCoordinate>() {
        @Override
        public AudioTourCoordinate createFromParcel(Parcel source) {
            return new AudioTourCoordinate(source);
        }

        @Override
        public AudioTourCoordinate[] newArray(int size) {
            return new AudioTourCoordinate[size];
        }
    };
    @SerializedName("long")
    @Expose
    private Double _long;
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("radius")
    @Expose
    private Integer radius;

    protected AudioTourCoordinate(Parcel in) {
        // The read order is lat, long, radius, matching writeToParcel rather than the order the
        // fields are declared in.
        this.lat = (Double) in.readValue(Double.class.getClassLoader());
        this._long = (Double) in.readValue(Double.class.getClassLoader());
        this.radius = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public AudioTourCoordinate() {
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLong() {
        return _long;
    }

    public void setLong(Double _long) {
        this._long = _long;
    }

    public Integer getRadius() {
        return radius;
    }

    public void setRadius(Integer radius) {
        this.radius = radius;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.lat);
        dest.writeValue(this._long);
        dest.writeValue(this.radius);
    }

    public int describeContents() {
        return 0;
    }

    public Location getLocation(){
        // A new Location is built on every call. setLatitude and setLongitude take primitives, so
        // lat and long must be non-null here.
        Location loc=new Location("pvd");
        loc.setLatitude(this.lat);
        loc.setLongitude(this._long);
        return loc;
    }

    public Double getDistanceFrom(Location from){
        // Measures from the given Location to this point through getLocation. The third argument
        // is passed as false, unlike the two-argument overload that AudioTourLocation.distanceFrom
        // uses.
        return LocationUtils.getDistance(from,getLocation(),false);
    }
}
