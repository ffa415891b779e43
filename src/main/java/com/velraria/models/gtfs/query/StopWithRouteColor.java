/*
 * Represents a stop with its position, its name and the routes serving it. The routes are held as
 * three parallel comma-separated strings of names, ids and colors, and getRouteFilters splits
 * those strings and pairs them up by index into RouteFilter objects. distance and the favorite
 * flag have no @Expose, so a Gson instance that requires @Expose leaves them unset, yet both are
 * carried through the Parcel after the route strings. getName swaps in fixed names for two stop
 * ids.
 */
package com.velraria.models.gtfs.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StopWithRouteColor implements Serializable, Parcelable {

    /**
     * Public and unannotated; null means no distance has been set, which getDistanceString shows
     * as an empty string.
     */
    public Double distance;
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("lat")
    private Double lat;
    @Expose
    @SerializedName("lon")
    private Double lon;
    @Expose
    @SerializedName("name")
    private String name;

    private Boolean isFavorite;
    @Expose
    @SerializedName("routeColors")
    private String routeColors;


    @Expose
    @SerializedName("route_ids")
    private String routeIds;

    @Expose
    @SerializedName("route_names")
    private String routeNames;

    private static final long serialVersionUID = -5452281365852731329L;


    /**
     * No args constructor for use in serialization
     *
     */
    public StopWithRouteColor() {
    }



    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    /**
     * Ids are matched ignoring case, so only the ids "16" and "86" get fixed names, and every
     * other id returns the stored name.
     */
    public String getName() {
        if (id.compareToIgnoreCase("16") == 0) return "Rockaway Shuttle Bus";
        if (id.compareToIgnoreCase("86") == 0) return "Midtown Shuttle Bus";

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
     * Groups the integer part by thousands and keeps up to two decimals, so 1234.5 gives "1,234.5
     * mi" and 3.456 gives "3.46 mi".
     */
    public String getDistanceString() {
        if (distance == null) return "";
        return new DecimalFormat("####,###.##").format(distance) + " mi";

    }

    public Boolean getFavorite() {

        // A favorite flag that was never set, or that came back from a Parcel as null, reads as
        // false.
        return isFavorite != null ? isFavorite : false;
    }

    public void setFavorite(Boolean favorite) {
        isFavorite = favorite;
    }

    /**
     * The order must mirror writeToParcel: id first, then the coordinates, the name, the three
     * route strings, distance and finally the favorite flag.
     */
    protected StopWithRouteColor(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        lat = (Double) in.readValue(Double.class.getClassLoader());
        lon = (Double) in.readValue(Double.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        routeColors = (String) in.readValue(String.class.getClassLoader());
        routeIds = (String) in.readValue(String.class.getClassLoader());
        routeNames = (String) in.readValue(String.class.getClassLoader());
        distance = (Double) in.readValue(Double.class.getClassLoader());
        isFavorite = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }



    public static final Creator<StopWithRouteColor> CREATOR = new Creator<StopWithRouteColor>() {
        @Override
        public StopWithRouteColor createFromParcel(Parcel in) {
            return new StopWithRouteColor(in);
        }

        @Override
        public StopWithRouteColor[] newArray(int size) {
            return new StopWithRouteColor[size];
        }
    };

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
        dest.writeValue(routeIds);
        dest.writeValue(routeNames);
        dest.writeValue(distance);
        dest.writeValue(isFavorite);
    }

    public void setRouteIds(String routeIds) {
        this.routeIds = routeIds;
    }

    public void setRouteNames(String routeNames) {
        this.routeNames = routeNames;
    }

    public String getRouteIds() {
        return routeIds;
    }

    public String getRouteNames() {

        return routeNames;
    }


    /**
     * The loop runs over the names, so the ids and colors need at least as many entries. For
     * example, names "A,B", ids "1,2" and colors "FF0000,00FF00" give two filters, and A's color
     * then reads "#FF0000" through RouteFilter.getRouteColor. split drops trailing empty entries,
     * so "FF0000," yields one color, not two. Short names and selection are left unset.
     */
    public List<RouteFilter> getRouteFilters() {
        String[] routeNamesArray = getRouteNames().split(",");
        String[] routeIdsArray = getRouteIds().split(",");
        String[] routeColorsArray = getRouteColors().split(",");

        List<RouteFilter> routes = new ArrayList<RouteFilter>();
        for (int i = 0; i < routeNamesArray.length; i++) {
            String name = routeNamesArray[i];
            String id = routeIdsArray[i];
            String color = routeColorsArray[i];
            RouteFilter route = new RouteFilter();
            route.setId(id);
            route.setRouteLongName(name);
            route.setRouteColor(color);

            routes.add(route);
        }
        return routes;
    }
}
