/*
 * Maps directions info to a new LiveData whose builder runs emitOverviewPolyline when it is first
 * observed.
 */
package com.velraria.activities.uber.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.android.gms.maps.model.LatLng

internal object OverviewPolylineLiveData :
    (UberViewModel.DirectionsInfo?) -> LiveData<List<LatLng>?> by { info ->
        liveData { emitOverviewPolyline(info) }
    }
