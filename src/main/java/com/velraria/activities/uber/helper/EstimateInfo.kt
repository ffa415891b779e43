/*
 * Holds one fare estimate that Gson fills from snake_case JSON keys; the pickup estimate and car
 * availability may be null.
 */
package com.velraria.activities.uber.helper

import com.google.gson.annotations.SerializedName

data class EstimateInfo(
    @SerializedName("fare_id") val fareId: String,
    @SerializedName("pickup_estimate") val pickupEstimate: Int?,
    @SerializedName("no_cars_available") val noCarsAvailable: Boolean?,
    @SerializedName("fare") val fare: Fare,
    @SerializedName("trip") val trip: Trip
)
