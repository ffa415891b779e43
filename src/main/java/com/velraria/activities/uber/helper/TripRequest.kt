/*
 * Bundles guest, pickup, dropoff and product ID; dropoff reuses the Pickup type.
 */
package com.velraria.activities.uber.helper

data class TripRequest(
    val guest: Guest,
    val pickup: Pickup,
    val dropoff: Pickup,
    val product_id: String
)
