/*
 * Holds cancellation terms that Gson reads from JSON: a minimum cancellation fee and a grace
 * period threshold in seconds.
 */
package com.velraria.activities.uber.helper

import com.google.gson.annotations.SerializedName

data class Cancellation(
    @SerializedName("min_cancellation_fee")
    val minCancellationFee: Double,
    @SerializedName("cancellation_grace_period_threshold_sec")
    val cancellationGracePeriodThresholdSec: Int
)
