// Stand-in for Google Play services Location (com.google.android.gms:play-services-location), which
// needs Google Play services on a device (Robolectric has none).
package com.google.android.gms.location;

/** Gets location updates. */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
