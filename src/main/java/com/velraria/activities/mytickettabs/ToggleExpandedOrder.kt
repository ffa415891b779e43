/*
 * Flips whether a ticket number is in the shared expanded-order list: it is added if absent and
 * removed if present.
 */
package com.velraria.activities.mytickettabs

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Toggles an order in/out of the expanded collection.
 */
internal class ToggleExpandedOrder(private val expandOrders: SnapshotStateList<String>) : Function1<String, Unit> {
    override fun invoke(ticketNumber: String) {
        // A ticket is added only when missing, so this toggle puts at most one copy of each ticket
        // in the list.
        if (expandOrders.contains(ticketNumber)) {
            expandOrders.remove(ticketNumber)
        } else {
            expandOrders.add(ticketNumber)
        }
    }
}
