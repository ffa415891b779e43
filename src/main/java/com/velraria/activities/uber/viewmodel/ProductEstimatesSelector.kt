/*
 * Rebuilds the estimates response so that only estimates whose product id equals selectedId are
 * flagged as selected, carrying over both unavailability flags unchanged.
 */
package com.velraria.activities.uber.viewmodel

import com.velraria.activities.uber.helper.UberEstimatesResponse

internal object ProductEstimatesSelector :
    (UberEstimatesResponse?, String?) -> UberEstimatesResponse? by { response, selectedId ->
        response?.let {
            // Each estimate is copied with a fresh flag, so one that matches no id is cleared; a
            // null response stays null.
            UberEstimatesResponse(
                productEstimates = it.productEstimates.map { estimate ->
                    estimate.copy(isSelected = estimate.product.productId == selectedId)
                },
                faresUnavailable = it.faresUnavailable,
                etasUnavailable = it.etasUnavailable
            )
        }
    }
