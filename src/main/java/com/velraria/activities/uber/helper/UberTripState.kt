/*
 * Maps trip status strings to enum constants, with fromState looking one up by its string.
 */
package com.velraria.activities.uber.helper

enum class UberTripState(val state: String) {

    NO_DRIVERS_AVAILABLE("no_drivers_available"),
    ACCEPTED("accepted"),
    ARRIVING("arriving"),
    PROCESSING("processing"),
    IN_PROGRESS("in_progress"),
    COMPLETED("completed"),
    DRIVER_CANCELED("driver_canceled"),
    SCHEDULED("scheduled"),
    RIDER_CANCELED("rider_canceled"),
    OFFERED("offered");

    companion object {
        /**
         * Linear scan; unknown or mistyped strings give null rather than throwing.
         */
        fun fromState(state: String): UberTripState? {
            return values().firstOrNull { it.state == state }
        }
    }
}
