/*
 * Pairs a required phone number and PIN, read from snake_case JSON keys.
 */
package com.velraria.activities.uber.helper

import com.google.gson.annotations.SerializedName

data class PinBasedPhoneNumber(
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("pin") val pin: String
)
