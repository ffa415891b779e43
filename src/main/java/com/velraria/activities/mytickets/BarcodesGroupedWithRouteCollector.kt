/*
 * Splits each booking-type group of barcodes into sub-groups by the route its order matches, then
 * emits all of them as one flat list into a LiveData scope supplied by the caller. Each sub-group
 * keeps its parent's booking type id.
 */
package com.velraria.activities.mytickets

import androidx.lifecycle.LiveDataScope
import com.velraria.activities.mytickets.GroupedTicket.GroupedBarcodes

class BarcodesGroupedWithRouteCollector(
    private val groupedByBookingType: List<GroupedBarcodes>,
    val model: FerrySDKTicketViewModel,
) {
    suspend operator fun invoke(
        scope: LiveDataScope<List<GroupedBarcodes>>,
    ) {
        scope.emit(
            groupedByBookingType.flatMap { groupedBookingType ->
                groupedBookingType.barcodes
                    .groupBy {
                        // The key is the first route that matches both departure and destination
                        // through matchRoute and whose booking type id equals the barcode's id as
                        // text. Barcodes with no match, or with no routes loaded, fall under a
                        // null route key.
                        model.routes?.firstOrNull { route ->
                            model.matchRoute(
                                it.order.departure,
                                it.order.destination,
                                route,
                            ) && route?.bookingTypeId == it.bookingTypeId.toString()
                        }
                    }
                    .map { GroupedBarcodes(
                        bookingTypeIdOfBarcodes = groupedBookingType.bookingTypeIdOfBarcodes,
                        barcodes = it.value,
                        route = it.key)}
            }
        )
    }
}
