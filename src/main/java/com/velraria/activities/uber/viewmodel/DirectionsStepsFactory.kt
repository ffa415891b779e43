package com.velraria.activities.uber.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.velraria.models.DirectionsResponseModel

object DirectionsStepsFactory : (UberViewModel.DirectionsInfo?) -> LiveData<List<DirectionsResponseModel.Route.Leg.Step>?> {
    /**
     * Each info yields one emission, and a missing route, leg or step list emits null.
     */
    override fun invoke(info: UberViewModel.DirectionsInfo?) = liveData {
        // Steps of the first leg of the first route, or null when unavailable
        val steps = info?.directionsResponseModel?.routes?.firstOrNull()?.legs?.firstOrNull()?.steps
        emit(steps)
    }
}
