/*
 * Streams the device position as LatLng values while at least one observer is active. When the
 * first observer becomes active, onActive emits the last known location, if there is one, and then
 * subscribes locationCallback to periodic updates. When the last observer goes inactive,
 * onInactive unsubscribes that same callback, so location updates run only while the data is
 * observed.
 */
package com.velraria.activities.liveaudiotours

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng

class LocationLiveData(context: Context) : LiveData<LatLng>() {

    companion object {
        /**
         * Asks for high-accuracy fixes every 10,000 ms (1000 × 10), and accepts them as often as
         * every 5,000 ms when they are available. It lives in the companion, so every instance
         * uses this one request.
         */
        val locationRequest: LocationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY, 1000L * 10
        )
            .setMinUpdateIntervalMillis(1000L * 5).build()
    }

    private var fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Kept as a single field because removeLocationUpdates needs the same object that
     * requestLocationUpdates was given.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // A result may hold several fixes. Each one is set in turn, so value ends as the last
            // fix of the batch.
            for (location in locationResult.locations) {
                setLocationData(location)
            }
        }
    }

    override fun onInactive() {
        super.onInactive()
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    @SuppressLint("MissingPermission")
    override fun onActive() {
        super.onActive()
        // Gives observers a position before the first periodic fix arrives. A null last location,
        // meaning none is known yet, is skipped.
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            location?.also {
                setLocationData(it)
            }
        }
        startLocationUpdates()
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            null /* Looper */
        )
    }

    private fun setLocationData(location: Location) {
        // Keeps only latitude and longitude. Setting value notifies the active observers.
        value = LatLng(location.latitude, location.longitude)
    }
}
