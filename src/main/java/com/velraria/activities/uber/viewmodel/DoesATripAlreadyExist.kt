/*
 * Turns a trip state into a LiveData that emits true once when the state is processing, in
 * progress, accepted or no drivers available, and false otherwise, including null.
 */
package com.velraria.activities.uber.viewmodel

import androidx.lifecycle.liveData

import com.velraria.activities.uber.helper.UberTripState

val doesATripAlreadyExist = { state: UberTripState? ->
    liveData<Boolean> {
        emit(
            listOf(
                UberTripState.PROCESSING,
                UberTripState.IN_PROGRESS,
                UberTripState.ACCEPTED,
                UberTripState.NO_DRIVERS_AVAILABLE
            ).contains(
                state
            )
        )
    }
}
