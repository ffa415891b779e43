/*
 * Turns one directions step into a LiveData that emits the step's encoded polyline decoded into
 * map coordinates.
 */
package com.velraria.activities.uber.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.velraria.models.DirectionsResponseModel

object ActivePolylineFactory : (DirectionsResponseModel.Route.Leg.Step?) -> LiveData<List<LatLng>?> {
    override fun invoke(step: DirectionsResponseModel.Route.Leg.Step?) = liveData {
        // A null step skips decoding, so the LiveData emits null.
        val polylineList = step?.let { PolyUtil.decode(it.polyline.points) }
        emit(polylineList)
    }
}
