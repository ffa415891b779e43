/*
 * Lists driver states, each carrying its own name as its string value.
 */
package com.velraria.activities.uber.sandbox

enum class DriverState(val state: String) {
    ACCEPT("ACCEPT"),
    ARRIVED("ARRIVED"),
    BEGIN_TRIP("BEGIN_TRIP"),
    DROPOFF("DROPOFF"),
    CANCEL("CANCEL"),
    GO_ONLINE("GO_ONLINE"),
    GO_OFFLINE("GO_OFFLINE");
}
