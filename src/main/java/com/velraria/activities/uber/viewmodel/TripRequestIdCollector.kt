/*
 * Starts or stops trip state polling as the trip request id changes. A non-blank id starts
 * polling, while a null or blank id clears the trip response and stops polling.
 */
package com.velraria.activities.uber.viewmodel

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class TripRequestIdCollector(private val scope: CoroutineScope, private val viewModel: UberViewModel) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        Log.e("observeTripRequestId", "observeTripRequestId:${value}")
        if (!value.isNullOrBlank()) {
            // Runs for every non-blank emission, including a repeat of the same id.
            viewModel.startTripStatePolling(value)
        } else {
            viewModel._tripResponse.postValue(null)
            viewModel.stopTripStatePolling()
        }
    }
}
