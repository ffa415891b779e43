/*
 * Picks the two points to draw directions between, moving the start to the driver once a trip is
 * accepted or in progress.
 */
package com.velraria.activities.uber.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.velraria.activities.uber.helper.Location
import com.velraria.activities.uber.helper.UberTripState

import kotlin.Pair

/**
 * Index 0 must be a pickup and dropoff pair, 1 a trip state and 2 a driver location, each
 * nullable; a null pair returns null.
 */
val locationsForDirections = { it: List<Any?> ->
    val endpoints = it[0] as Pair<LatLng, LatLng>?
    val state = it[1] as UberTripState?
    val driverLocation = it[2] as Location?

    endpoints?.let { (pickup, dropoff) ->
        when {
            // show driver to dropoff
            state == UberTripState.IN_PROGRESS && driverLocation != null -> {
                Pair(
                    LatLng(driverLocation.latitude, driverLocation.longitude),
                    dropoff
                )
            }

            // show driver to pickup
            state == UberTripState.ACCEPTED && driverLocation != null -> {
                Pair(
                    LatLng(driverLocation.latitude, driverLocation.longitude),
                    pickup
                )
            }

            // show pickup to dropoff
            else -> {
                // Other states, or no driver location, keep the planned pickup-to-dropoff route.
                Pair(pickup, dropoff)
            }
        }
    }
}
