/*
 * Groups edit rules for pickup, stops and dropoff under uppercase JSON keys; any of the three may
 * be absent.
 */
package com.velraria.activities.uber.helper

import com.google.gson.annotations.SerializedName

data class EditableFields(
    @SerializedName("PICKUP")
    val pickup: EditableField?,
    @SerializedName("STOPS")
    val stops: EditableField?,
    @SerializedName("DROPOFF")
    val dropoff: EditableField?
)
