/*
 * Joins the decoded polylines of all steps, in order, into one coordinate list, and returns
 * startLocation unchanged when steps is null.
 */
package com.velraria.activities.uber.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.velraria.models.DirectionsResponseModel.Route.Leg.Step

internal object PolylinesMerger :
    (List<LatLng>?, List<Step>?) -> List<LatLng>? by { startLocation, steps ->
        steps?.map { PolyUtil.decode(it.polyline.points) }?.flatten() ?: startLocation
    }
