/*
 * Uses the current location as the pickup and the given point as the drop-off, then passes the
 * same pair to both the main and the sandbox view models.
 */
package com.velraria.activities.uber.ui

import androidx.compose.runtime.State

import com.google.android.gms.maps.model.LatLng
import com.velraria.activities.uber.sandbox.UberSandboxViewModel
import com.velraria.activities.uber.viewmodel.UberViewModel

class SetPickupDropOffAction(
    private val myLocation: State<LatLng?>,
    private val uberViewModel: UberViewModel,
    private val uberSandboxViewModel: UberSandboxViewModel
){ operator fun invoke(drop: LatLng) {
    // While no location is known, the call is dropped and neither view model is updated, so the
    // two view models stay in step.
    readMyLocation(myLocation)?.let { pickup ->
        uberViewModel.setPickupDropOff(pickup, drop)
        uberSandboxViewModel.setPickupDropOff(pickup, drop)
    }
}}
