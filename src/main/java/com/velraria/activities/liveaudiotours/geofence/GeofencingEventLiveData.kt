/*
 * Ties a fixed list of geofences to the observed lifetime of a LiveData of GeofencingEvent. The
 * fences are registered when the first observer becomes active and removed when the last one goes
 * inactive, so they exist only while something watches. Events are not produced here: another
 * caller must hand them in through setGeofencingEvent, and it can check isAnyOneObserving first.
 * The fences are built the same way as in GeofenceManager, with the same expiry, transitions,
 * receiver and request code.
 */
package com.velraria.activities.liveaudiotours.geofence

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.LiveData
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices

/**
 * The list is fixed when the object is constructed, so watching a different set of fences takes a
 * new instance.
 */
class GeofencingEventLiveData(
    val context: Context,
    val list: List<GeofenceItem>
) : LiveData<GeofencingEvent>() {

    companion object {
        private const val TAG = "GeofencingEventLiveData"
    }

    private val mGeofencingClient: GeofencingClient =
        LocationServices.getGeofencingClient(context)

    override fun onInactive() {
        super.onInactive()
        // Removal works by pending intent, so every fence registered through it is cleared, not
        // only the ones from this list.
        removeGeofenceToWatch()
    }

    override fun onActive() {
        super.onActive()
        // Re-adds the constructor list each time observation resumes, after first clearing
        // whatever is already registered.
        addGeofenceToWatch(list)
    }

    fun setGeofencingEvent(event: GeofencingEvent?) {
        // setValue must be called on the main thread and notifies the active observers at once. A
        // null event is stored and delivered as null.
        setValue(event)
    }

    fun isAnyOneObserving(): Boolean {
        // Lets a caller skip delivering an event when no one would receive it.
        return hasActiveObservers()
    }

    private fun removeGeofenceToWatch() {
        mGeofencingClient.removeGeofences(geofencePendingIntent).addOnCompleteListener {
            Log.e(TAG, "Geofence removed Successfully!")
        }.addOnFailureListener {
            Log.e(TAG, "Failed to remove Geofence!")
        }
    }

    private fun addGeofenceToWatch(list: List<GeofenceItem>) {
        mGeofencingClient.removeGeofences(geofencePendingIntent).addOnCompleteListener {
            // With an empty list the removal has still happened, so the result is no fences at
            // all.
            if (list.isEmpty()) return@addOnCompleteListener
            // Runs only after removal completes, whether it succeeded or failed, so the list
            // replaces what was registered instead of joining it.
            mGeofencingClient.addGeofences(getGeofencingRequest(list), geofencePendingIntent)
                .addOnCompleteListener {
                    Log.e(TAG, "Geofence Added Successfully!")
                }.addOnFailureListener {
                    Log.e(TAG, "Failed to add Geofence!")
                }
        }.addOnFailureListener {
            Log.e(TAG, "Failed to remove Geofence!")
        }
    }

    private val geofencePendingIntent: PendingIntent
        get() {
            // Built from the same receiver class and request code 0 as the intent in
            // GeofenceManager.
            val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
            // We use FLAG_UPDATE_CURRENT so that we get the same pending intent back when
            // calling addGeofences() and removeGeofences().
            return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

    private fun getGeofencingRequest(list: List<GeofenceItem>): GeofencingRequest {
        return GeofencingRequest.Builder().apply {
            // Fires an enter event right away for any fence the device is already inside when it
            // is added.
            setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            addGeofences(populateGeofenceList(list))
        }.build()
    }

    // Build the list of geofences to monitor.
    private fun populateGeofenceList(list: List<GeofenceItem>): List<Geofence> {
        val geofenceList = mutableListOf<Geofence>()

        // Each item becomes one fence that reports both enter and exit and expires after
        // GeofenceManager's 43,200,000 ms. The id becomes the request id, and the radius is
        // narrowed from Double to Float.
        list.forEach { geofence ->
            geofenceList.add(
                Geofence.Builder()
                    .setRequestId(geofence.id)
                    .setCircularRegion(
                        geofence.center.latitude,
                        geofence.center.longitude,
                        geofence.radius.toFloat()
                    )
                    .setExpirationDuration(GeofenceManager.GEOFENCE_EXPIRATION_IN_MILLISECONDS)
                    .setTransitionTypes(
                        Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT
                    )
                    .build()
            )
        }
        return geofenceList
    }
}
