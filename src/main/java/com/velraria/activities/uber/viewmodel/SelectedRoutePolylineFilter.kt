/*
 * Passes the polyline through only when showSelected is true; false or null yields null.
 */
package com.velraria.activities.uber.viewmodel

import com.google.android.gms.maps.model.LatLng

internal object SelectedRoutePolylineFilter : (List<LatLng>?, Boolean?) -> List<LatLng>? by { polyline, showSelected ->
    polyline.takeIf { showSelected == true }
}
