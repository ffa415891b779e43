/*
 * Result of creating or reading a sandbox run: its id and driver ids.
 */
package com.velraria.activities.uber.sandbox

data class RunResponse(
    val run_id: String,
    val driver_ids: List<String>
)
