/*
 * Sets the manual-expiry flag on each individual ticket whose cache ticket number appears among
 * the manually expired cache entries, and returns the same ticket objects, changed in place.
 */
package com.velraria.activities.mytickets

import com.velraria.database.entities.ManualOrderExpireCacheEntity

object BarcodesIndividual {
    operator fun invoke(
        individualTickets: List<ExtendedBarcode>?,
        manuallyExpiredTickets: List<ManualOrderExpireCacheEntity>?,
    ): List<ExtendedBarcode> {
        // A null cache list leaves every ticket unflagged.
        val expiredTickets = manuallyExpiredTickets?.map { it.ticketNumber }?.toSet() ?: setOf()
        return individualTickets?.map {
            // Tickets that are not in the set are reset to false, not left unchanged.
            it.isExpiredManually = expiredTickets.contains(it.ticketNumberForCache)

            it
        } ?: listOf()
    }
}
