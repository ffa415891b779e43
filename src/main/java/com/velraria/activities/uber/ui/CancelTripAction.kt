/*
 * Reads the current trip id from state and asks the view model to cancel that trip.
 */
package com.velraria.activities.uber.ui

import androidx.compose.runtime.State

import com.velraria.activities.uber.viewmodel.UberViewModel

class CancelTripAction(
    private val tripId: State<String?>,
    private val uberViewModel: UberViewModel
){operator fun invoke(){
    // When no trip id is set, nothing happens.
    readTripId(tripId)?.let{ tripId ->
        uberViewModel.onCancelTrip(tripId)
    }
}}
