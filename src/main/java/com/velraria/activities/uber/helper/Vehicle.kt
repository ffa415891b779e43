/*
 * Gson-bound vehicle details; each SerializedName maps a snake_case JSON field to a camelCase
 * property, all typed as non-null strings.
 */
package com.velraria.activities.uber.helper

import com.google.gson.annotations.SerializedName

data class Vehicle(
    @SerializedName("license_plate") val licensePlate: String,
    @SerializedName("make") val make: String,
    @SerializedName("model") val model: String,
    @SerializedName("picture_url") val pictureUrl: String,
    @SerializedName("vehicle_color_name") val vehicleColorName: String
)
