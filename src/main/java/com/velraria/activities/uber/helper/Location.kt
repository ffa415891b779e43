/*
 * A latitude and longitude point with an optional bearing and address, both null by default.
 */
package com.velraria.activities.uber.helper

data class Location(
    val latitude: Double,
    val longitude: Double,
    val bearing: Double? = null,
    val address: String? = null
)
