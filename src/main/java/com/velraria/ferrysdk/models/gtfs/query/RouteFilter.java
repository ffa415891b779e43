/*
 * Holds a route's id, color and long name as read by Room, plus a selected flag kept only in
 * memory for filtering by route.
 */
package com.velraria.ferrysdk.models.gtfs.query;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

public class RouteFilter {
    private String id;

    @ColumnInfo(name = "route_color")
    private String routeColor;

    @ColumnInfo(name = "route_long_name")
    private String routeLongName;

    @Ignore
    private boolean selected;

    public String getId() {
        return id;
    }

    /**
     * Adds a leading # to the stored color; a null color yields the text #null.
     */
    public String getRouteColor() {
        return "#" + routeColor;
    }

    public String getRouteLongName() {
        return routeLongName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRouteColor(String routeColor) {
        this.routeColor = routeColor;
    }

    public void setRouteLongName(String routeLongName) {
        this.routeLongName = routeLongName;
    }

    public void setSelected(boolean selection) {
        this.selected = selection;
    }

    public boolean isSelected() {
        return selected;
    }
}
