package com.velraria.activities.uber.sandbox

/**
 * driver_state is a plain String, so pass a DriverState.state value such as ACCEPT.
 */
data class UpdateDriveState(
    val run_id: String,
    val driver_id: String,
    val driver_state: String
)
