/*
 * Pairs a product with its estimate info, read by Gson from snake_case JSON keys.
 */
package com.velraria.activities.uber.helper

import com.google.gson.annotations.SerializedName

data class ProductEstimate(
    @SerializedName("product") val product: Product,
    @SerializedName("estimate_info") val estimateInfo: EstimateInfo,
    val isSelected: Boolean = false
)
