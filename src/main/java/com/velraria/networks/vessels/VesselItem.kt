/*
 * Parcelable vessel record that Gson fills from each value of the vessel JSON map, with every
 * field nullable. The color is read only through a getter, which substitutes "#000000" when the
 * value is null or "".
 */
package com.velraria.networks.vessels

import android.os.Parcelable

import com.google.android.gms.maps.model.MarkerOptions

import kotlinx.parcelize.Parcelize

@Parcelize
data class VesselItem(
    val assetId: String?,
    val assetName: String?,
    private val assetColor: String?,
    val lat: Double?,
    val long: Double?,
    val routeId: String?,
    val status: String?,
    val type: String?,
    val userId: String?,
    val userName: String?,
    val vesselId: String?,
    val markerOptions: MarkerOptions?
) : Parcelable {

    // Falls back to black when no color is set
    fun getAssetColor(): String {
        return if (assetColor.isNullOrEmpty()) "#000000" else assetColor
    }

}
