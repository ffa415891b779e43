/*
 * Holds a trip's estimates as Gson maps them from snake_case JSON: a distance unit string, two
 * distance values and a whole-number duration.
 */
package com.velraria.activities.uber.helper

import com.google.gson.annotations.SerializedName

data class Trip(
    @SerializedName("distance_unit")
    val distanceUnit: String,
    @SerializedName("distance_estimate")
    val distanceEstimate: Double,
    @SerializedName("duration_estimate")
    val durationEstimate: Int,
    @SerializedName("travel_distance_estimate")
    val travelDistanceEstimate: Double
)
