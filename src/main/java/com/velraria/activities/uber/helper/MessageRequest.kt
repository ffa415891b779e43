package com.velraria.activities.uber.helper

import com.google.gson.annotations.SerializedName

/**
 * Body of a message sent to the driver of a trip: the JSON key is message.
 */
data class MessageRequest(
    @SerializedName("message") val message: String
)
