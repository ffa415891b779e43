/*
 * Describes one named, typed line item of a fare with its numeric value.
 */
package com.velraria.activities.uber.helper

import com.google.gson.annotations.SerializedName

data class FareBreakdown(
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: Double,
    @SerializedName("name") val name: String
)
