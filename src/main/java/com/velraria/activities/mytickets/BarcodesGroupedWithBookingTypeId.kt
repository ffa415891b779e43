/*
 * Groups barcodes by booking type id and emits the result once as LiveData, with one group per
 * distinct id in first-seen order.
 */
package com.velraria.activities.mytickets

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.velraria.activities.mytickets.GroupedTicket.GroupedBarcodes

object BarcodesGroupedWithBookingTypeId {
    operator fun invoke(
        flattenedOrders: List<ExtendedBarcode>
    ): LiveData<List<GroupedBarcodes>> = liveData {

        // Barcodes with a null booking type id form their own group, which is labelled with id 0.
        emit(
            flattenedOrders
                .groupBy { it.bookingTypeId }
                .map { GroupedBarcodes(
                    bookingTypeIdOfBarcodes = it.key ?: 0,
                    barcodes = it.value,
                )})
    }
}
