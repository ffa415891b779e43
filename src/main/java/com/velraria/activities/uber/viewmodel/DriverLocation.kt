/*
 * Emits the trip's location only while the trip is accepted or in progress, and null in any other
 * state.
 */
package com.velraria.activities.uber.viewmodel

import androidx.lifecycle.liveData

import com.velraria.activities.uber.helper.Location
import com.velraria.activities.uber.helper.TripResponse
import com.velraria.activities.uber.helper.UberTripState

val driverLocation = { tripResponse: TripResponse? ->
    liveData<Location?> {
        // A null trip response emits nothing, so observers get no value at all.
        tripResponse?.let {
            val state = UberTripState.fromState(it.status)
            if (listOf(UberTripState.IN_PROGRESS, UberTripState.ACCEPTED).contains(state)) {
                emit(it.location)
            } else {
                emit(null)
            }
        }
    }
}
