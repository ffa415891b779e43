/*
 * Pairs a pickup point with a dropoff Location for a fare estimate.
 */
package com.velraria.activities.uber.helper

data class EstimateRequest(
    val pickup: Pickup,
    val dropoff: Location
)
