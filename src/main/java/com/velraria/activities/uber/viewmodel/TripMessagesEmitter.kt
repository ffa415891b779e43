/*
 * Collects trip-message events from all orders, skipping orders that have no uber info or no
 * events, as well as null entries. Null orders emit an empty list.
 */
package com.velraria.activities.uber.viewmodel

import androidx.lifecycle.LiveDataScope
import com.velraria.SearchUberOrderQuery.Order
import com.velraria.SearchUberOrderQuery.UberEvent

internal suspend fun LiveDataScope<List<UberEvent>>.emitTripMessages(
    orders: List<Order>?
) {
    emit(orders?.mapNotNull { it.uberInfo?.uberEvents }
        ?.flatten()?.filterNotNull()
        ?.filter { it.eventType == "guests.trips.trip_message" }
        ?: emptyList())
}
