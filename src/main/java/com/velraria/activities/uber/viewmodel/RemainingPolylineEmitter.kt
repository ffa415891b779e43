/*
 * Emits the polylines of every step after the first, decoded and joined, from inside a liveData
 * builder.
 */
package com.velraria.activities.uber.viewmodel

import androidx.lifecycle.LiveDataScope
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.velraria.models.DirectionsResponseModel.Route.Leg.Step

internal suspend fun LiveDataScope<List<LatLng>?>.emitRemainingPolyline(
    steps: List<Step>?
) {
    // Null steps emit null, and a list with a single step emits an empty list.
    emit(steps?.drop(1)?.map { PolyUtil.decode(it.polyline.points) }?.flatten())
}
