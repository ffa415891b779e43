/*
 * Gson-mapped estimates payload: the per-product estimate list plus flags saying whether fares or
 * ETAs were unavailable.
 */
package com.velraria.activities.uber.helper

import com.google.gson.annotations.SerializedName

data class UberEstimatesResponse(
    @SerializedName("product_estimates")
    val productEstimates: List<ProductEstimate>,
    @SerializedName("fares_unavailable")
    val faresUnavailable: Boolean,
    @SerializedName("etas_unavailable")
    val etasUnavailable: Boolean,
)
