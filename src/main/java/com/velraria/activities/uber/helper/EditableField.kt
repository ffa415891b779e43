/*
 * Marks a field as editable or not, with an optional maximum radius in meters.
 */
package com.velraria.activities.uber.helper

import com.google.gson.annotations.SerializedName

data class EditableField(
    @SerializedName("editable")
    val editable: Boolean,
    @SerializedName("max_radius_meters")
    val maxRadiusMeters: Int?
)
