/*
 * Wraps the optional dispatch PIN that Gson reads from the JSON field dispatch_pin.
 */
package com.velraria.activities.uber.helper

import com.google.gson.annotations.SerializedName

data class DirectedDispatchInfo(
    @SerializedName("dispatch_pin")
    val dispatchPin: String?
)
