/*
 * Emits the first route's overview polyline, decoded into map coordinates, from inside a liveData
 * builder.
 */
package com.velraria.activities.uber.viewmodel

import androidx.lifecycle.LiveDataScope
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil

internal suspend fun LiveDataScope<List<LatLng>?>.emitOverviewPolyline(
    info: UberViewModel.DirectionsInfo?
) {
    // Emits null when info is null or the route list is empty.
    emit(info?.let { it.directionsResponseModel.routes.firstOrNull()?.let { route -> PolyUtil.decode(route.overview_polyline.points) } })
}
