/*
 * Computes a point partway between two coordinates. The one implementation moves along the great
 * circle of a sphere rather than along a straight line on the map. It first finds the angular
 * distance between the endpoints, then uses it to weight the two endpoints as unit vectors before
 * converting back to latitude and longitude.
 */
package com.velraria.extras;

import com.google.android.gms.maps.model.LatLng;

import static java.lang.Math.asin;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

public interface LatLngInterpolator {
    LatLng interpolate(float fraction, LatLng a, LatLng b);

    class Spherical implements LatLngInterpolator {

        @Override
        public LatLng interpolate(float fraction, LatLng from, LatLng to) {
            double fromLat = toRadians(from.latitude);
            double fromLng = toRadians(from.longitude);
            double toLat = toRadians(to.latitude);
            double toLng = toRadians(to.longitude);
            double cosFromLat = cos(fromLat);
            double cosToLat = cos(toLat);
            double angle = computeAngleBetween(fromLat, fromLng, toLat, toLng);
            double sinAngle = sin(angle);

            // The sine is near zero both when the points coincide and when they lie on opposite
            // sides of the sphere, where the angle is pi. Dividing by it would blow up, so the
            // start point is returned for any fraction.
            if(sinAngle < 1E-6) {
                return from;
            } else {
                // These are the weights for interpolating along the sphere. Fraction 0 gives a=1
                // and b=0, which is the start point. Fraction 1 gives a=0 and b=1, which is the
                // end point. Fraction 0.5 weights both endpoints equally.
                double a = sin((1.0F - fraction) * angle) / sinAngle;
                double b = sin(fraction * angle) / sinAngle;
                double x = a * cosFromLat * cos(fromLng) + b * cosToLat * cos(toLng);
                double y = a * cosFromLat * sin(fromLng) + b * cosToLat * sin(toLng);
                double z = a * sin(fromLat) + b * sin(toLat);
                double lat = atan2(z, sqrt(x * x + y * y));
                double lng = atan2(y, x);
                return new LatLng(toDegrees(lat), toDegrees(lng));
            }
        }

        /**
         * Uses the haversine formula to return the central angle between the two points, in
         * radians from 0 to pi.
         */
        private double computeAngleBetween(double fromLat, double fromLng, double toLat, double toLng) {
            double dLat = fromLat - toLat;
            double dLng = fromLng - toLng;
            return asin(sqrt((Math.pow(sin(dLat / 2.0), 2.0)) + cos(fromLat) * cos(toLat) * pow(sin(dLng / 2.0), 2.0))) * 2.0;
        }
    }
}
