// Stand-in for Google Play services Location (com.google.android.gms:play-services-location), which
// needs Google Play services on a device (Robolectric has none).
package com.google.android.gms.location;

/** Geofencing error codes. */
public final class GeofenceStatusCodes {
    public static final int GEOFENCE_NOT_AVAILABLE = 1000;
    public static final int GEOFENCE_TOO_MANY_GEOFENCES = 1001;
    public static final int GEOFENCE_TOO_MANY_PENDING_INTENTS = 1002;

    private GeofenceStatusCodes() {
    }
}
