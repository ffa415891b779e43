/*
 * Holds reservation settings read by Gson from snake_case JSON: an enabled flag, two thresholds in
 * minutes and add-on names.
 */
package com.velraria.activities.uber.helper

import com.google.gson.annotations.SerializedName

data class ReserveInfo(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("scheduled_threshold_minutes") val scheduledThresholdMinutes: Int,
    @SerializedName("free_cancellation_threshold_minutes") val freeCancellationThresholdMinutes: Int,
    @SerializedName("add_ons") val addOns: List<String>
)
