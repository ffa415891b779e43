/*
 * Rider contact details; email and guest_id are optional, and locale defaults to en_US.
 */
package com.velraria.activities.uber.helper

data class Guest(
    val first_name: String,
    val last_name: String,
    val phone_number: String,
    val email: String? = null,
    val locale: String = "en_US",
    val guest_id: String? = null
)
