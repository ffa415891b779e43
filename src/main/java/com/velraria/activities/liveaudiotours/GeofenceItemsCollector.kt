package com.velraria.activities.liveaudiotours

import com.velraria.activities.liveaudiotours.geofence.GeofenceItem

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects geofence item lists and passes each emission to the view model's geofence manager.
 */
class GeofenceItemsCollector(

    private val viewModel: LiveAudioToursViewModel
) : FlowCollector<List<GeofenceItem>> {

    override suspend fun emit(value: List<GeofenceItem>) {
        // Add new geofences when we have new values from geofenceItems
        viewModel.geofenceManager.addGeofenceToWatch(value)
    }
}
