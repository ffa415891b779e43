package com.velraria.utils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMapUtils {

    /**
     * Animates the camera to the location at the given zoom level.
     */
    public static void animateToLocation(GoogleMap googleMap, LatLng latLng, float zoomLevel) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
    }

    /**
     * Adds a marker to the map and returns it.
     */
    public static Marker setMarker(GoogleMap googleMap, MarkerOptions markerOptions) {
        return googleMap.addMarker(markerOptions);
    }
}
