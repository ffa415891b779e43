/*
 * Renders a full-screen Google Map that follows UberViewModel's LiveData, turned into flows and
 * collected as Compose state, so any new value recomposes the map. The camera first opens on the
 * initial camera focus at zoom 17. After that it animates whenever that focus changes. Map content
 * is drawn by UberMapViewContent, and long clicks go to setTestDropOff.
 */
package com.velraria.activities.uber.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.asFlow
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.velraria.activities.uber.viewmodel.UberViewModel

@Composable
fun UberMapView(
    uberViewModel: UberViewModel,
    onMapLoaded: () -> Unit,
    setTestDropOff: (LatLng) -> Unit
) {
    // Starts from the default focus built from the application, so the camera has a target before
    // the LiveData emits; the other values start as null or false.
    val mapCameraLocation by uberViewModel.mapCameraLocation.asFlow().collectAsState(UberViewModel.getDefaultCameraFocus(uberViewModel.application))
    val polyLines by uberViewModel.getPolyLines().asFlow().collectAsState(null)
    val activePolyline by uberViewModel.getActivePolyline().asFlow().collectAsState(null)
    val remainingPolyline by uberViewModel.getRemainingPolyline().asFlow().collectAsState(null)
    val locationData by uberViewModel.locationData.asFlow().collectAsState(null)
    val driverLocation by uberViewModel.driverLocation.asFlow().collectAsState(null)
    val isInNavigationMode by uberViewModel.isInNavigationMode.asFlow().collectAsState(false)

    val properties = MapProperties(
        isMyLocationEnabled = true,
    )

    // This lambda runs only when the state is first remembered, so later focus changes do not
    // reset it; for a bounds focus only its center is kept, at a fixed zoom of 17.
    val cameraPositionState = rememberCameraPositionState {
        val pos = when(val mapCamera = mapCameraLocation){
            is UberViewModel.CameraFocus.CameraPositionObj -> mapCamera.cameraPosition.target
            is UberViewModel.CameraFocus.LatLngBoundsObj -> mapCamera.latLngBoundsObj.center
        }
        position = CameraPosition.fromLatLngZoom(
            pos, 17f
        )
    }

    // A new mapCameraLocation cancels the running effect and starts a new one. A bounds focus is
    // fitted with 300 pixels of padding, and each move animates over one second.
    LaunchedEffect(mapCameraLocation) {
        val cameraUpdate = when(val mapCamera = mapCameraLocation){
            is UberViewModel.CameraFocus.CameraPositionObj -> CameraUpdateFactory.newCameraPosition(mapCamera.cameraPosition)
            is UberViewModel.CameraFocus.LatLngBoundsObj -> CameraUpdateFactory.newLatLngBounds(mapCamera.latLngBoundsObj, 300)
        }
        cameraPositionState.animate(cameraUpdate, durationMs = 1000)
    }

    val uiSettings = MapUiSettings(
        myLocationButtonEnabled = true,
        zoomControlsEnabled = false
    )
    GoogleMap(
        modifier = Modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        properties = properties,
        uiSettings = uiSettings,
        // A long click sets a drop-off through setTestDropOff
        onMapLongClick = setTestDropOff,
        onMapLoaded = onMapLoaded,
    ) {
        // Runs in the map's content scope and gets every collected value, so a change in any of
        // them recomposes this content.
        UberMapViewContent(
            locationData = locationData,
            driverLocation = driverLocation,
            uberViewModel = uberViewModel,
            isInNavigationMode = isInNavigationMode,
            polyLines = polyLines,
            activePolyline = activePolyline,
            remainingPolyline = remainingPolyline
        )

    }
}
