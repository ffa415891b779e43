/*
 * Lists four fixed key constants, one per stored value identifier.
 */
package com.velraria.activities.uber.preferences

enum class SharedPreferencesKeys {
    TripRequestId,
    RunUUID,
    PaymentHoldId,
    TransactionOrderId
}
