/*
 * Starts trip checkout when the accepted flag from a flow turns true, and logs each value
 * received.
 */
package com.velraria.activities.uber.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class TripAcceptedCollector(private val viewModel: UberViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.addLog("tripAccepted: $value")
        if (value) {
            viewModel.addLog("Trip Accepted, processing trip checkout...")
            // Checkout runs only while no transaction order id is saved. If one already exists,
            // the case is only logged.
            if (viewModel.savedTripTransactionOrderId.value.isNullOrEmpty()) {
                viewModel.uberTripCheckout()
            } else {
                viewModel.addLog("Unexpected a transaction order id already exists!")
            }
        }
    }
}
