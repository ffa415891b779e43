// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), which needs
// Google Play services on a device (Robolectric has none); the real artifact stays off the class
// path.
package com.google.android.gms.maps;

/** Web Mercator on the unit square (x east, y south), 256 px per tile at zoom 0. */
final class Mercator {
    static final double TILE = 256.0;

    private Mercator() {
    }

    static double x(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
