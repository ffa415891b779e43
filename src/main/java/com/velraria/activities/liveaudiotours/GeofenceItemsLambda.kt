/*
 * Builds geofence items from the selected tour's chapters that have coordinates, emitted once as
 * LiveData; a null tour or chapter list emits an empty list.
 */
package com.velraria.activities.liveaudiotours

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.android.gms.maps.model.LatLng
import com.velraria.activities.liveaudiotours.geofence.GeofenceItem
import com.velraria.activities.liveaudiotours.models.AudioTours

internal object GeofenceItemsLambda : (AudioTours.ToursItem?) -> LiveData<List<GeofenceItem>> {
    override fun invoke(selectedToursItem: AudioTours.ToursItem?): LiveData<List<GeofenceItem>> = liveData {
        emit(selectedToursItem?.chapters?.filter {
            !it.coordinates.isNullOrEmpty()
        }?.map {
            // Only the first coordinate of each chapter is used, and its radius becomes the fence
            // radius.
            val point = it.coordinates?.firstOrNull()
            GeofenceItem(
                it.order.toString(),
                point?.toLatLng() ?: LatLng(0.0, 0.0),
                point?.radius?.toDouble() ?: 0.0
            )
        } ?: emptyList())
    }
}
