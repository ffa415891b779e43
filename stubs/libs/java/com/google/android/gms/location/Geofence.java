// Stand-in for Google Play services Location (com.google.android.gms:play-services-location), which
// needs Google Play services on a device (Robolectric has none).
package com.google.android.gms.location;

/** A circular region to watch, named by its request id. */
public interface Geofence {
    int GEOFENCE_TRANSITION_ENTER = 1;
    int GEOFENCE_TRANSITION_EXIT = 2;

    String getRequestId();

    final class Builder {
        private String requestId;
        private double latitude;
        private double longitude;
        private float radius;
        private int transitionTypes;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        /**
         * The duration is dropped, so a geofence made here never expires.
         */
        public Builder setExpirationDuration(long durationMillis) {
            return this;
        }

        public Builder setTransitionTypes(int transitionTypes) {
            this.transitionTypes = transitionTypes;
            return this;
        }

        /**
         * Only the request id is checked here; the Play services builder also refuses a geofence
         * whose region, transition types or expiration were not set.
         */
        public Geofence build() {
            if (requestId == null) {
                throw new IllegalArgumentException("Request ID not set.");
            }
            return new CircleGeofence(requestId, latitude, longitude, radius, transitionTypes);
        }
    }
}

/** The geofences the builder makes (and those named in an event). */
final class CircleGeofence implements Geofence {
    final String requestId;
    final double latitude;
    final double longitude;
    final float radius;
    final int transitionTypes;

    CircleGeofence(String requestId, double latitude, double longitude, float radius, int transitionTypes) {
        this.requestId = requestId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.transitionTypes = transitionTypes;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public String toString() {
        return "Geofence[" + requestId + " " + latitude + "," + longitude + " r=" + radius + "]";
    }
}
