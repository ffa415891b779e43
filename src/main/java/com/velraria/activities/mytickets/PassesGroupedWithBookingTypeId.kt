/*
 * Groups customer passes by booking type id, converts each pass with toExtendedPass, and delivers
 * the grouped list through a LiveData that emits it once.
 */
package com.velraria.activities.mytickets

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.velraria.CustomerProfileForPassesQuery

internal object PassesGroupedWithBookingTypeId : (List<CustomerProfileForPassesQuery.Pass>) -> LiveData<List<GroupedTicket.GroupedPasses>> {
    /**
     * Groups keep the order in which each id first appears: ids "3", "1", "3" give group 3 with
     * two passes, then group 1.
     */
    override fun invoke(list: List<CustomerProfileForPassesQuery.Pass>) =
        liveData {
            // Passes without a numeric booking type id are grouped under 0
            emit(list.groupBy { pass ->
                pass.bookingTypeId?.toIntOrNull() ?: 0
            }
                .map { bookings ->
                    GroupedTicket.GroupedPasses(bookings.key, bookings.value.map { it.toExtendedPass() })
                })
        }
}
