/*
 * Emits, once and as LiveData, the booking type ids of tours that report themselves hidden. A null
 * tour list emits an empty list.
 */
package com.velraria.activities.mytickets

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.velraria.GetToursQuery

object HiddenTours {
    operator fun invoke(
        tours: List<GetToursQuery.Tour>?,
    ): LiveData<List<Int>> = liveData {
        emit(tours?.filter { it.isHidden() }?.map { it.bookingTypeId } ?: listOf())
    }
}
