/*
 * Finds the driver's latest reported location among the Uber events of all given orders and emits
 * it once as LiveData.
 */
package com.velraria.activities.uber.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.velraria.SearchUberOrderQuery
import com.velraria.activities.uber.helper.Location

val driveLocation2: (List<SearchUberOrderQuery.Order>?) -> LiveData<Location?> = { orders ->
    liveData<Location?> {
        // Orders without Uber info are skipped and null events dropped; null orders leave the list
        // null.
        val allEvents = orders?.mapNotNull { it.uberInfo?.uberEvents }?.flatten()?.filterNotNull()

        // get location
        val locationUpdates = allEvents?.filter {
            it.eventType == "guests.trips.driver_location"
        }

        // most recent valid payload
        emit(
            (locationUpdates ?: listOf()).sortedByDescending { it.eventTime }
                .firstOrNull()?.location as? Location
        )
    }
}
