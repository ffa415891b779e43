/*
 * Holds a trip destination that Gson reads from JSON: address, title, timezone and coordinates,
 * plus an optional ETA, place and subtitle.
 */
package com.velraria.activities.uber.helper

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class Destination(
    @SerializedName("address")
    val address: String,
    @SerializedName("eta")
    val eta: Int?,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("place")
    val place: Place?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("timezone")
    val timezone: String,
    @SerializedName("title")
    val title: String
) {
    /**
     * Builds a Maps LatLng from the stored coordinates, so latitude 40.7 and longitude -74.0 give
     * LatLng(40.7, -74.0); LatLng limits latitude to -90..90 and wraps longitude into -180..180.
     */
    fun toLatLng() = LatLng(latitude, longitude)
}
