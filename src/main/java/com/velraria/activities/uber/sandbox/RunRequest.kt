/*
 * Request body for a sandbox run: driver start points, trip endpoints, product type.
 */
package com.velraria.activities.uber.sandbox

import com.velraria.activities.uber.helper.Location

data class RunRequest(
    val driver_locations: List<Location>,
    val pickup_location: Location,
    val dropoff_location: Location,
    val parent_product_type_id: String
)
