/*
 * Binds a phone number to a callback, producing a no-argument click handler.
 */
package com.velraria.activities.uber.ui

private class TripVehicleCallClick(
    private val onCallClick: (String) -> Unit,
    private val phoneNumber: String,
) : () -> Unit {
    override operator fun invoke() {
        onCallClick.invoke(phoneNumber)
    }
}
