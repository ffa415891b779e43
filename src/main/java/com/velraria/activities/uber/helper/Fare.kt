/*
 * Holds a fare quote read by Gson: a numeric value with its currency code, a display string, an
 * expiry as a Long, and an itemized breakdown.
 */
package com.velraria.activities.uber.helper

import com.google.gson.annotations.SerializedName

data class Fare(
    @SerializedName("fare_id") val fareId: String,
    @SerializedName("value") val value: Double,
    @SerializedName("currency_code") val currencyCode: String,
    @SerializedName("display") val display: String,
    @SerializedName("expires_at") val expiresAt: Long,
    @SerializedName("fare_breakdown") val fareBreakdown: List<FareBreakdown>
)
