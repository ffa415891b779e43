/*
 * Passes a step through only when a visibility flag is true, and returns null otherwise.
 */
package com.velraria.activities.uber.viewmodel

import com.velraria.models.DirectionsResponseModel

object ActiveStepSelector : (DirectionsResponseModel.Route.Leg.Step?, Boolean?) -> DirectionsResponseModel.Route.Leg.Step? {
    override fun invoke(
        step: DirectionsResponseModel.Route.Leg.Step?,
        visibility: Boolean?
    ): DirectionsResponseModel.Route.Leg.Step? {
        // A null flag counts as hidden, the same as false.
        if (visibility != true)
            return null

        return step
    }
}
