/*
 * Reacts to each pair of coordinates from a flow. It logs the pair, requests directions from the
 * first point to the second, and then reloads payment methods.
 */
package com.velraria.activities.uber.viewmodel

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector

class LocationChangeCollector(private val viewModel: UberViewModel) : FlowCollector<Pair<LatLng, LatLng>?> {
    override suspend fun emit(value: Pair<LatLng, LatLng>?) {
        // A null pair is ignored.
        value?.let {
            viewModel.addLog("Location for Directions Change: $it")
            viewModel.getDirections(it.first, it.second)
            viewModel.loadPaymentMethods()
        }
    }
}
