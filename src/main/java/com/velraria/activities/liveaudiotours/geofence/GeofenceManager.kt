/*
 * Registers circular geofences with the Play services geofencing client and relays the resulting
 * transition events to in-app observers. Every add and remove call targets one broadcast
 * PendingIntent aimed at GeofenceBroadcastReceiver, which calls back into handleGeofencingEvent.
 * That method posts the event to geofencingEventLiveData only while something observes it.
 * addGeofenceToWatch clears all existing fences and then adds the new list in a single chain;
 * removeMonitors and addMonitors split the same two steps so a caller can chain them. Each
 * GeofenceItem becomes a fence that reports both enter and exit and expires after 12 hours.
 */
package com.velraria.activities.liveaudiotours.geofence

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.velraria.utils.Event

class GeofenceManager(val context: Context) {

    companion object {
        private const val TAG = "GeofenceManager"

        // geofence will be expired in 12 hours
        private const val GEOFENCE_EXPIRATION_IN_HOURS: Long = 12
        /**
         * 12 × 60 × 60 × 1000 = 43,200,000 ms. GeofencingEventLiveData also reads this value, so
         * both classes give their fences the same expiry.
         */
        const val GEOFENCE_EXPIRATION_IN_MILLISECONDS: Long =
            GEOFENCE_EXPIRATION_IN_HOURS * 60 * 60 * 1000
    }

    private val mGeofencingClient: GeofencingClient =
        LocationServices.getGeofencingClient(context)

    /**
     * The private mutable side: only this class posts to it, while observers read
     * geofencingEventLiveData.
     */
    private val _geofencingEventLiveData = MutableLiveData<Event<GeofencingEvent>>()
    val geofencingEventLiveData: LiveData<Event<GeofencingEvent>> = _geofencingEventLiveData

    fun handleGeofencingEvent(geofencingEvent: GeofencingEvent?) {
        // A null event, or an event that arrives with no active observer, is dropped rather than
        // stored. A screen that starts observing later will therefore not see it.
        if (geofencingEventLiveData.hasActiveObservers()) {
            geofencingEvent?.let {
                // postValue lets this run off the main thread. If several events are posted before
                // the main thread handles them, only the last one is delivered.
                _geofencingEventLiveData.postValue(Event(it))
                Log.e("handleGeofencingEvent", "event posted to live data")
            }
        } else
            Log.e("handleGeofencingEvent", "no active observers")
    }


    fun removeGeofenceToWatch() {
        // Removal works by pending intent, so this clears every fence registered through it, not
        // one particular fence.
        mGeofencingClient.removeGeofences(geofencePendingIntent).addOnCompleteListener {
            Log.e(TAG, "Geofence removed Successfully!")
        }.addOnFailureListener {
            Log.e(TAG, "Failed to remove Geofence!")
        }
    }

    /**
     * Removes everything registered on this pending intent, then calls onRemoved whether the
     * removal succeeded or failed.
     */
    fun removeMonitors(onRemoved: () -> Unit) {
        // onRemoved runs from the completion callback, after the client reports back. Calling
        // addMonitors inside it keeps removal ahead of adding.
        mGeofencingClient.removeGeofences(geofencePendingIntent).addOnCompleteListener {
            onRemoved()
        }
    }

    /**
     * Adds the list to what is watched; an empty list adds nothing.
     */
    fun addMonitors(list: List<GeofenceItem>) {
        if (list.isNotEmpty()) {
            // Only failures are logged. Success is silent, and the caller gets no callback either
            // way.
            mGeofencingClient.addGeofences(getGeofencingRequest(list), geofencePendingIntent)
                .addOnFailureListener { ex ->
                    Log.e(TAG, "Failed to add Geofence!" + ex.message)
                }
        }
    }

    fun addGeofenceToWatch(list: List<GeofenceItem>) {
        Log.e("addGeofenceToWatch", "list:${list.size}")
        // Adding starts only inside the completion of removal, which runs whether removal
        // succeeded or failed, so the new list replaces the old one instead of joining it. With an
        // empty list, this call just clears all fences.
        mGeofencingClient.removeGeofences(geofencePendingIntent).addOnCompleteListener {
            if (list.isNotEmpty()) {
                mGeofencingClient.addGeofences(getGeofencingRequest(list), geofencePendingIntent)
                    .addOnCompleteListener {
                        Log.e(TAG, "Geofence Added Successfully!")
                    }.addOnFailureListener { ex ->
                        Log.e(TAG, "Failed to add Geofence!" + ex.message)
                        ex.printStackTrace()
                    }
            }
        }.addOnFailureListener {
            Log.e(TAG, "Failed to remove Geofence!")
        }
    }

    /**
     * A new PendingIntent is built on each read. getBroadcast matches an existing one by target
     * and request code, so every add and remove call addresses one registration. FLAG_MUTABLE lets
     * the system fill in the event extras that GeofencingEvent.fromIntent reads.
     */
    private val geofencePendingIntent: PendingIntent
        get() {
            val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
            // Same request code and intent, so addGeofences() and removeGeofences()
            // refer to the same pending intent.
            return PendingIntent.getBroadcast(
                context, 0, intent,
                PendingIntent.FLAG_MUTABLE
            )
        }

    private fun getGeofencingRequest(list: List<GeofenceItem>): GeofencingRequest {
        return GeofencingRequest.Builder().apply {
            // Makes a fence fire an enter event at once if the device is already inside it when
            // the fence is added.
            setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            addGeofences(populateGeofenceList(list))
        }.build()
    }

    // Build the list of geofences to monitor.
    private fun populateGeofenceList(list: List<GeofenceItem>): List<Geofence> {
        val geofenceList = mutableListOf<Geofence>()

        // The item id becomes the fence's request id, which events report for the fence that
        // triggered. The Double radius is narrowed to the Float the builder takes, so 150.0
        // becomes 150f.
        list.forEach { geofence ->
            geofenceList.add(
                Geofence.Builder()
                    .setRequestId(geofence.id)
                    .setCircularRegion(
                        geofence.center.latitude,
                        geofence.center.longitude,
                        geofence.radius.toFloat()
                    )
                    .setExpirationDuration(GEOFENCE_EXPIRATION_IN_MILLISECONDS)
                    .setTransitionTypes(
                        Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT
                    )
                    .build()
            )
        }
        return geofenceList
    }

    object GeofenceErrorMessages {
        /**
         * Turns a failure into a short message. An ApiException maps by its status code; any other
         * exception gives the generic text.
         */
        fun getErrorString(e: Exception): String {
            return if (e is ApiException) {
                getErrorString(e.statusCode)
            } else {
                "Unknown Geofence Error!"
            }
        }

        fun getErrorString(errorCode: Int): String {
            // Only three status codes have their own text. Every other code falls through to the
            // generic message.
            return when (errorCode) {
                GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> "Geofence not available!"
                GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> "Too many Geofence!"
                GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> "Too many pending Geofence intents"
                else -> "Unknown Geofence Error!"
            }
        }
    }
}
