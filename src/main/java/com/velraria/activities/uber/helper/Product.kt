/*
 * Describes one product as decoded from JSON by Gson: display text, image references, capacity and
 * feature flags, plus nested reserve and cancellation objects.
 */
package com.velraria.activities.uber.helper

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these properties reflectively without running the constructor, so a key missing from
 * the JSON leaves a non-null property holding null until it is read.
 */
data class Product(
    @SerializedName("product_id") val productId: String,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("description") val description: String,
    @SerializedName("short_description") val shortDescription: String,
    @SerializedName("product_group") val productGroup: String,
    @SerializedName("image") val image: String,
    @SerializedName("upfront_fare_enabled") val upfrontFareEnabled: Boolean,
    @SerializedName("shared") val shared: Boolean,
    @SerializedName("capacity") val capacity: Int,
    @SerializedName("scheduling_enabled") val schedulingEnabled: Boolean,
    @SerializedName("background_image") val backgroundImage: String,
    @SerializedName("vehicle_view_id") val vehicleViewId: Int,
    @SerializedName("parent_product_type_id") val parentProductTypeId: String,
    @SerializedName("reserve_info") val reserveInfo: ReserveInfo,
    @SerializedName("cancellation") val cancellation: Cancellation
)
