// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), which needs
// Google Play services on a device (Robolectric has none); the real artifact stays off the class
// path. The served android-maps-utils works on this LatLng (public final latitude/longitude,
// the (double, double) constructor, equals).
package com.google.android.gms.maps.model;

/**
 * A marker on a map. Its map shows and hides its info window (see GoogleMap): the host is given
 * to it by GoogleMap.addMarker.
 */
public final class Marker {
    /** What a marker needs from the map that holds it. */
    public interface Host {
        void remove(Marker marker);

        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);

        boolean isInfoWindowShown(Marker marker);
    }

    private final Host host;
    private volatile LatLng position;
    private final String title;
    private final String snippet;
    private volatile Object tag;

    /** Made by GoogleMap.addMarker. */
    public Marker(MarkerOptions options, Host host) {
        this.host = host;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        host.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return host.isInfoWindowShown(this);
    }

    public void remove() {
        host.remove(this);
    }
}
