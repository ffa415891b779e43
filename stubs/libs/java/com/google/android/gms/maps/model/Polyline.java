// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), which needs
// Google Play services on a device (Robolectric has none); the real artifact stays off the class
// path. The served android-maps-utils works on this LatLng (public final latitude/longitude,
// the (double, double) constructor, equals).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A line on a map; remove() takes it off. */
public final class Polyline {
    private final List<LatLng> points;
    private final Runnable onRemove;

    /** Made by GoogleMap.addPolyline. */
    public Polyline(PolylineOptions options, Runnable onRemove) {
        this.points = new ArrayList<>(options.getPoints());
        this.onRemove = onRemove;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void remove() {
        onRemove.run();
    }
}
