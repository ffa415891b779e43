/*
 * Maps one GTFS route between its JSON keys and a Room row. Column names follow the JSON keys
 * except for the key itself, which is stored as id rather than route_id, so queries on the routes
 * table must use id. Every field has a getter and a setter, so Room can read and fill rows through
 * them.
 */
package com.velraria.models.gtfs;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A row of routes.txt, stored in the routes table. route_type is required by GTFS and kept as a
 * primitive.
 */
@Entity(tableName = "routes")
public class Route implements Serializable {

    /**
     * Fixed so that Java-serialized Route objects stay readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = -3127805398714522931L;

    /**
     * Gson reads route_id, but Room stores it in the id column. As the primary key, it keeps one
     * row per route.
     */
    @Expose
    @PrimaryKey
    @NonNull
    @SerializedName("route_id")
    @ColumnInfo(name = "id")
    private String routeId;

    @Expose
    @SerializedName("agency_id")
    @ColumnInfo(name = "agency_id")
    private String agencyId;

    @Expose
    @SerializedName("route_short_name")
    @ColumnInfo(name = "route_short_name")
    private String routeShortName;

    @Expose
    @SerializedName("route_long_name")
    @ColumnInfo(name = "route_long_name")
    private String routeLongName;

    /**
     * A route whose JSON lacks route_type keeps the default 0, because the field is a primitive
     * and Gson leaves absent fields untouched.
     */
    @Expose
    @SerializedName("route_type")
    @ColumnInfo(name = "route_type")
    private int routeType;

    /**
     * Colour strings are stored exactly as given; nothing here adds a leading # or checks the
     * format.
     */
    @Expose
    @SerializedName("route_color")
    @ColumnInfo(name = "route_color")
    private String routeColor;

    @Expose
    @SerializedName("route_text_color")
    @ColumnInfo(name = "route_text_color")
    private String routeTextColor;

    public Route() {
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getRouteShortName() {
        return routeShortName;
    }

    public void setRouteShortName(String routeShortName) {
        this.routeShortName = routeShortName;
    }

    public String getRouteLongName() {
        return routeLongName;
    }

    public void setRouteLongName(String routeLongName) {
        this.routeLongName = routeLongName;
    }

    public int getRouteType() {
        return routeType;
    }

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public String getRouteColor() {
        return routeColor;
    }

    public void setRouteColor(String routeColor) {
        this.routeColor = routeColor;
    }

    public String getRouteTextColor() {
        return routeTextColor;
    }

    public void setRouteTextColor(String routeTextColor) {
        this.routeTextColor = routeTextColor;
    }
}
