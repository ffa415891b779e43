/*
 * Describes one place the user can search from or to: the device's current fix, a Mapbox geocoding
 * result, or a transit stop. Each source has its own constructor that fills in the name, the
 * coordinates and the type code. The stop constructors also ask RouteEngineUtils for a
 * StopExceptionModel and, when one exists, use its stopLat and stopLon instead of the stop's own.
 * Instances travel between screens as Parcelables, are stored through Gson, and are matched
 * against map positions by isSameLocation.
 */
package com.velraria.ferrysdk.models;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.gtfs.Stop;
import com.velraria.ferrysdk.models.gtfs.query.StopWithRouteColor;
import com.velraria.ferrysdk.utils.RouteEngineUtils;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;

import java.io.Serializable;

public class SearchLocationModel implements Serializable, Parcelable {

    private final static long serialVersionUID = -3161884012715891965L;
    @SerializedName("mapboxId")
    @Expose
    private String mapboxId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("favorite")
    @Expose
    private boolean favorite;
    @SerializedName("type")
    @Expose
    private int type;  // 1 = Current Location, 2 = Mapbox Searched Location, 3 = Stop
    @SerializedName("lat")
    @Expose
    private double lat;
    @SerializedName("lon")
    @Expose
    private double lon;
    @SerializedName("stop_id")
    @Expose
    private int stopId;
    /**
     * Android looks up this static field by name to recreate instances from a Parcel, and each
     * call goes through the protected Parcel constructor.
     */
    public final static Parcelable.Creator<SearchLocationModel> CREATOR = new Parcelable.Creator<SearchLocationModel>() {

        @SuppressWarnings({
                "unchecked"
        })
        public SearchLocationModel createFromParcel(Parcel in) {
            return new SearchLocationModel(in);
        }

        public SearchLocationModel[] newArray(int size) {
            return (new SearchLocationModel[size]);
        }

    };

    /**
     * Fields must be read in the same order writeToParcel writes them: mapboxId, name, favorite,
     * type, lat, lon, stopId.
     */
    protected SearchLocationModel(Parcel in) {
        this.mapboxId = ((String) in.readValue((String.class.getClassLoader())));
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        // Each readValue returns a boxed object that the cast unboxes. writeToParcel always writes
        // these primitives, so none of these reads returns null.
        this.favorite = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.type = ((int) in.readValue((int.class.getClassLoader())));
        this.lat = ((Double) in.readValue((double.class.getClassLoader())));
        this.lon = ((Double) in.readValue((double.class.getClassLoader())));
        this.stopId = ((int) in.readValue((int.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     */
    public SearchLocationModel() {
    }

    /**
     * @return The mapboxId
     */
    public String getMapboxId() {
        return mapboxId;
    }
    public void setMapboxId(String mapboxId) {
        this.mapboxId = mapboxId;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }
    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    public boolean isFavorite() {
        return favorite;
    }
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }

    public double getLat() {
        return lat;
    }
    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }
    public void setLon(double lon) {
        this.lon = lon;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mapboxId);
        dest.writeValue(name);
        dest.writeValue(favorite);
        dest.writeValue(type);
        dest.writeValue(lat);
        dest.writeValue(lon);
        dest.writeValue(stopId);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * mapboxId and stopId keep their defaults, null and 0, and favorite stays false.
     */
    public SearchLocationModel(Location location) {
        this.name = "Current Location";
        this.lat = location.getLatitude();
        this.lon = location.getLongitude();
        this.type = 1;
    }

    /**
     * The name is the full place name, which can hold several comma-separated parts.
     * getDisplayname keeps only the first part.
     */
    public SearchLocationModel(CarmenFeature feature) {
        this.name = feature.placeName();
        this.lat = feature.center().latitude();
        this.lon = feature.center().longitude();
        this.type = 2;
    }

    public SearchLocationModel(FerryApp app, StopWithRouteColor stop) {
        this.name = stop.getName();
        this.lat = stop.getLat();
        this.lon = stop.getLon();
        this.type = 3;
        // Only this stop constructor copies the favorite flag. The Stop-based constructor leaves
        // it false.
        this.favorite = stop.getFavorite();
        this.stopId = stop.getId();
        // This runs after stopId is set because the lookup is keyed by that id. A non-null result
        // overrides the lat and lon taken from the stop, so the search point lands on the
        // exception's coordinates.
        StopExceptionModel stopException = RouteEngineUtils.getStopException(app, this.stopId);
        if(stopException != null) {
            this.lat = stopException.getStopLat();
            this.lon = stopException.getStopLon();
        }
    }

    public SearchLocationModel(FerryApp app, Stop stop) {
        this.name = stop.getStopName();
        this.lat = stop.getStopLat();
        this.lon = stop.getStopLon();
        this.type = 3;
        this.stopId = stop.getStopId();
        StopExceptionModel stopException = RouteEngineUtils.getStopException(app, this.stopId);
        if(stopException != null) {
            this.lat = stopException.getStopLat();
            this.lon = stopException.getStopLon();
        }
    }

    /**
     * Returns the text before the first comma. For example, "Pier 3, Harbor Road, Town" gives
     * "Pier 3". A name with no comma comes back whole, and a null or empty name gives "".
     */
    public String getDisplayname() {
        if(name == null || name.isEmpty()) return "";
        String[] splitStr = name.split(",");
        // String.split drops trailing empty strings, so a name made only of commas, such as ",,",
        // yields an empty array and this returns "".
        if(splitStr.length < 1)
            return "";
        return splitStr[0];
    }

    /**
     * Compares both coordinates with exact double equality and no tolerance. A LatLng that differs
     * in any digit, such as one taken before a stop exception moved the point, is not the same
     * location.
     */
    public boolean isSameLocation(LatLng latLng) {
        if(this.lat == latLng.latitude && this.lon == latLng.longitude)
            return true;
        else
            return false;
    }

    public int getStopId() {
        return stopId;
    }

    public void setStopId(int stopId) {
        this.stopId = stopId;
    }
}
