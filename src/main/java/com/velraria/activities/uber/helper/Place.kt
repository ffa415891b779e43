/*
 * Pairs a place ID string with a provider string, both read from JSON.
 */
package com.velraria.activities.uber.helper

import com.google.gson.annotations.SerializedName

data class Place(
    @SerializedName("place_id") val placeId: String,
    @SerializedName("provider") val provider: String
)
