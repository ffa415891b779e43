package com.velraria.activities.uber.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.rememberMarkerState
import com.velraria.activities.uber.helper.Location
import com.velraria.activities.uber.viewmodel.UberViewModel

/**
 * What the trip map draws. Outside navigation mode: the route, with the start and end pins at its
 * ends. In navigation mode: the active step and the rest of the route. The driver is a taxi
 * marker. The rider's own location is the map's my-location dot, so it gets no marker here.
 */
@Composable
fun UberMapViewContent(
    locationData: LatLng?,
    driverLocation: Location?,
    uberViewModel: UberViewModel,
    isInNavigationMode: Boolean,
    polyLines: List<LatLng>?,
    activePolyline: List<LatLng>?,
    remainingPolyline: List<LatLng>?,
) {
    if (isInNavigationMode) {
        activePolyline?.takeIf { it.isNotEmpty() }?.let {
            Polyline(points = it, color = Color.Blue, width = 14f)
        }
        remainingPolyline?.takeIf { it.isNotEmpty() }?.let {
            Polyline(points = it, color = Color.Gray, width = 10f)
        }
    } else {
        polyLines?.takeIf { it.isNotEmpty() }?.let { route ->
            Polyline(points = route, color = Color.Black, width = 10f)
            Marker(
                state = rememberMarkerState(key = "start:${route.first()}", position = route.first()),
                title = "Start",
                icon = uberViewModel.getStartCapDrawable()
            )
            Marker(
                state = rememberMarkerState(key = "end:${route.last()}", position = route.last()),
                title = "End",
                icon = uberViewModel.getEndCapDrawable()
            )
        }
    }
    driverLocation?.let {
        val position = LatLng(it.latitude, it.longitude)
        Marker(
            state = rememberMarkerState(key = "driver:$position", position = position),
            title = "Driver",
            icon = uberViewModel.getTaxiIcon()
        )
    }
}
