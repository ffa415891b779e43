/*
 * Derives a LiveData flag from a trip response that says whether the trip's status maps to the
 * accepted state.
 */
package com.velraria.activities.uber.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.velraria.activities.uber.helper.TripResponse
import com.velraria.activities.uber.helper.UberTripState

internal object TripAcceptedLiveData : (TripResponse?) -> LiveData<Boolean> {
    override fun invoke(tripInfoResponse: TripResponse?): LiveData<Boolean> {
        return liveData {
            // A null response emits nothing, so observers get no value rather than false.
            tripInfoResponse?.let { response ->
                emit(
                    UberTripState.fromState(response.status) == UberTripState.ACCEPTED
                )
            }
        }
    }
}
