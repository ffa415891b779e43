/*
 * Exposes the first step of a list of directions steps as a LiveData.
 */
package com.velraria.activities.uber.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.velraria.models.DirectionsResponseModel

object ActiveStepFactory : (List<DirectionsResponseModel.Route.Leg.Step>?) -> LiveData<DirectionsResponseModel.Route.Leg.Step?> {
    /**
     * The explicit type argument lets the block emit a nullable step. A null or empty list emits
     * nothing, so observers receive no update at all, not even null.
     */
    override fun invoke(steps: List<DirectionsResponseModel.Route.Leg.Step>?) = liveData<DirectionsResponseModel.Route.Leg.Step?> {
        if (steps != null) {
            val firstStep = steps.firstOrNull()
            if (firstStep != null) {
                emit(firstStep)
            }
        }
    }
}
