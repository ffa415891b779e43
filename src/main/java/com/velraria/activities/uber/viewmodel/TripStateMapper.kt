/*
 * Maps a possibly null trip response to a LiveData that emits once: the UberTripState built from
 * its status, or null when the response is null.
 */
package com.velraria.activities.uber.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.velraria.activities.uber.helper.TripResponse
import com.velraria.activities.uber.helper.UberTripState

object TripStateMapper : (TripResponse?) -> LiveData<UberTripState?> {
    override fun invoke(response: TripResponse?): LiveData<UberTripState?> = liveData {
        val state = response?.let {
            UberTripState.fromState(it.status)
        }

        emit(state)
    }
}
