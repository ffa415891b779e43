/*
 * Tip amount for one request ID, mapped to snake_case JSON keys by Gson.
 */
package com.velraria.activities.uber.helper

import com.google.gson.annotations.SerializedName

data class TipRequest(
    @SerializedName("tip_amount")
    val tipAmount: Double,
    @SerializedName("request_id")
    val requestId: String
)
