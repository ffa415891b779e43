/*
 * Receives geofence transition broadcasts, parses each into a GeofencingEvent and hands it to the
 * application's GeofenceManager, which passes it on to observers.
 */
package com.velraria.activities.liveaudiotours.geofence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.location.GeofencingEvent
import com.velraria.extras.FerryApp

class GeofenceBroadcastReceiver : BroadcastReceiver() {

    companion object {
        const val TAG = "GeofenceBroadcastReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
        Log.e(TAG, "geofence event found!")
        // The cast requires the application class to be FerryApp. If its geofenceManager is null,
        // the event is dropped.
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        (context.applicationContext as FerryApp).geofenceManager?.handleGeofencingEvent(geofencingEvent)
    }
}
