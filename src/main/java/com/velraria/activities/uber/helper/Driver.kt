/*
 * Holds driver details that Gson reads from JSON: id, name and phone number are declared non-null,
 * while picture URL, rating, SMS number, PIN-based phone number and regulatory info may be null.
 */
package com.velraria.activities.uber.helper

import com.google.gson.annotations.SerializedName

data class Driver(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("picture_url")
    val pictureUrl: String?,
    @SerializedName("rating")
    val rating: Double?,
    @SerializedName("sms_number")
    val smsNumber: String?,
    @SerializedName("pin_based_phone_number")
    val pinBasedPhoneNumber: PinBasedPhoneNumber?,
    @SerializedName("regulatory_info")
    val regulatoryInfo: String?
)
