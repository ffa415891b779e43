/*
 * Maps a step list to a new LiveData whose builder runs emitRemainingPolyline when first observed,
 * so each call yields an independent source.
 */
package com.velraria.activities.uber.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.android.gms.maps.model.LatLng
import com.velraria.models.DirectionsResponseModel.Route.Leg.Step

internal object RemainingPolylineLiveData :
    (List<Step>?) -> LiveData<List<LatLng>?> by { steps ->
        liveData { emitRemainingPolyline(steps) }
    }
