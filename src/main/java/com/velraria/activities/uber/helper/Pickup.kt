/*
 * Holds a plain coordinate pair with an optional address that defaults to null.
 */
package com.velraria.activities.uber.helper

data class Pickup(
    val latitude: Double,
    val longitude: Double,
    val address: String? = null,
)
