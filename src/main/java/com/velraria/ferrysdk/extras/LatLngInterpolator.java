package com.velraria.ferrysdk.extras;

import com.google.android.gms.maps.model.LatLng;

/**
 * An interface to allow a coordinate to be interpolated. Used as part of an animation.
 */
public interface LatLngInterpolator {
    /**
     * Interpolate between two coordinates.
     * @param fraction range from 0 to 1
     * @param a start coordinate
     * @param b destination coordinate
     * @return an interpolated coordinate
     */
    LatLng interpolate(float fraction, LatLng a, LatLng b);

    class Spherical implements LatLngInterpolator {

        /**
         * Set up using spherical interpolation.
         */
        public Spherical() {
        }

        /**
         * Interpolate between two positions using spherical interpolation.
         *
         * @param fraction range from 0 to 1
         * @param a        start position
         * @param b        destination position
         * @return an interpolated position
         */
        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            double fromLat = Math.toRadians(a.latitude);
            double fromLng = Math.toRadians(a.longitude);
            double toLat = Math.toRadians(b.latitude);
            double toLng = Math.toRadians(b.longitude);
            double cosFromLat = Math.cos(fromLat);
            double cosToLat = Math.cos(toLat);

            // Computes Spherical interpolation coefficients.
            double angle = computeAngleBetween(fromLat, fromLng, toLat, toLng);
            double sinAngle = Math.sin(angle);
            // Coincident or antipodal points make sinAngle about zero, and the coefficients below
            // would divide by it. In that case the start point is returned.
            if (sinAngle < 1E-6) {
                return a;
            }
            // Example: fraction 0 gives aa = 1 and bb = 0, so the result is a; fraction 1 gives b.
            double aa = Math.sin((1 - fraction) * angle) / sinAngle;
            double bb = Math.sin(fraction * angle) / sinAngle;

            // Converts from polar to vector and interpolate.
            double x = aa * cosFromLat * Math.cos(fromLng) + bb * cosToLat * Math.cos(toLng);
            double y = aa * cosFromLat * Math.sin(fromLng) + bb * cosToLat * Math.sin(toLng);
            double z = aa * Math.sin(fromLat) + bb * Math.sin(toLat);

            // Converts interpolated vector back to polar.
            double lat = Math.atan2(z, Math.sqrt(x * x + y * y));
            // atan2 keeps longitude within -180 to 180 degrees, so a path across the antimeridian
            // wraps rather than jumping.
            double lng = Math.atan2(y, x);
            return new LatLng(Math.toDegrees(lat), Math.toDegrees(lng));
        }

        /**
         * Returns the central angle in radians between two points on a unit sphere.
         */
        private double computeAngleBetween(double fromLat, double fromLng, double toLat, double toLng) {
            // Haversine's formula
            double dLat = fromLat - toLat;
            double dLng = fromLng - toLng;
            return 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(dLat / 2), 2) +
                    Math.cos(fromLat) * Math.cos(toLat) * Math.pow(Math.sin(dLng / 2), 2)));
        }
    }
}
