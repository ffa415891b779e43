// Stand-in for Google Play services Location (com.google.android.gms:play-services-location), which
// needs Google Play services on a device (Robolectric has none).
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps nothing between calls but fires the initial trigger: when geofences are added with
 * INITIAL_TRIGGER_ENTER and the last known location (see FusedLocationProviderClient) lies inside
 * some of them, the PendingIntent is sent at once with an enter event for those (the extras
 * GeofencingEvent reads). Later transitions are driven by sending that intent.
 */
public class GeofencingClient {
    private final Context context;

    GeofencingClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        if ((request.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location location;
            try {
                location = FusedLocationProviderClient.lastKnownLocation(locationManager);
            } catch (SecurityException e) {
                return Tasks.forException(e);
            }
            if (location != null) {
                List<String> inside = new ArrayList<>();
                for (Geofence geofence : request.geofences) {
                    CircleGeofence circle = (CircleGeofence) geofence;
                    float[] distance = new float[1];
                    Location.distanceBetween(location.getLatitude(), location.getLongitude(), circle.latitude, circle.longitude, distance);
                    if (distance[0] <= circle.radius && (circle.transitionTypes & Geofence.GEOFENCE_TRANSITION_ENTER) != 0) {
                        inside.add(circle.requestId);
                    }
                }
                if (!inside.isEmpty()) {
                    Intent fillIn = new Intent()
                            .putExtra(GeofencingEvent.EXTRA_TRANSITION, Geofence.GEOFENCE_TRANSITION_ENTER)
                            .putExtra(GeofencingEvent.EXTRA_GEOFENCE_IDS, inside.toArray(new String[0]))
                            .putExtra(GeofencingEvent.EXTRA_TRIGGERING_LOCATION, location);
                    try {
                        pendingIntent.send(context, 0, fillIn);
                    } catch (PendingIntent.CanceledException e) {
                        return Tasks.forException(e);
                    }
                }
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(PendingIntent pendingIntent) {
        return Tasks.forResult(null);
    }
}
