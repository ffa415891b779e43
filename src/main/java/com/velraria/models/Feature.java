package com.velraria.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One GeoJSON feature of a GeoJsonObject. Its geometry's coordinates are [longitude, latitude]
 * positions, read as a line of points.
 */
public class Feature implements Serializable {

    private static final long serialVersionUID = 2921730538409613577L;

    @SerializedName("geometry")
    @Expose
    private Geometry geometry;

    public Geometry getGeometry() {
        return geometry;
    }

    public static class Geometry implements Serializable {

        private static final long serialVersionUID = -1526339541856718094L;

        @SerializedName("coordinates")
        @Expose
        private List<List<Double>> coordinates;

        public List<List<Double>> getCoordinates() {
            return coordinates;
        }
    }
}
