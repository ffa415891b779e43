/*
 * Calls the view model's resetForNewTrip, with no arguments and no checks beforehand.
 */
package com.velraria.activities.uber.ui

import com.velraria.activities.uber.viewmodel.UberViewModel

class ResetForNewTripAction(
    private val uberViewModel: UberViewModel
) {
    operator fun invoke(){
        uberViewModel.resetForNewTrip()
    }

}
