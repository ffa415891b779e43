/*
 * Binds an SMS number to a callback, producing a no-argument click handler.
 */
package com.velraria.activities.uber.ui

private class TripVehicleSmsClick(
    private val onSmsClick: (String) -> Unit,
    private val smsNumber: String,
) : () -> Unit {
    override operator fun invoke() {
        onSmsClick.invoke(smsNumber)
    }
}
