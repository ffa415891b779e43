/*
 * Exposes a trip response's request id as a LiveData that emits once, and emits null when the
 * response itself is null.
 */
package com.velraria.activities.uber.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.velraria.activities.uber.helper.TripResponse

internal object TripRequestIdLiveData: (TripResponse?) -> LiveData<String?> {
    override fun invoke (tripInfoResponse: TripResponse?): LiveData<String?> {
        return liveData {
            emit(tripInfoResponse?.requestId)
        }
    }
}
