/*
 * Turns the view model's LiveData of chapters, highlighted id and camera focus into Compose state,
 * and draws a Google Map from them. The camera effect animates whenever the focus value changes.
 * Each chapter with valid coordinates gets a marker under key(chapter.order). The marker is active
 * when its order equals the highlighted id. Tapping a marker sends the chapter back through
 * setChapterToHighlight, which closes the loop by changing highlightedChapterId.
 */
package com.velraria.activities.liveaudiotours

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.lifecycle.asFlow
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState

/**
 * The map under the chapter list: one marker per chapter with coordinates, the highlighted one
 * drawn active with its info window open, and the camera following mapCameraLocation. Tapping a
 * marker highlights its chapter, which plays it.
 */
@Composable
fun AudioToursMapView(liveAudioToursViewModel: LiveAudioToursViewModel, onMapLoaded: () -> Unit) {
    // These initial values hold until each LiveData emits. An empty list draws no markers, and
    // MAP_ID_DEFAULT (-1) matches no chapter order, so nothing starts highlighted.
    val chapters by liveAudioToursViewModel.chapters.asFlow().collectAsState(initial = emptyList())
    val highlightedChapterId by liveAudioToursViewModel.highlightedChapterId.asFlow()
        .collectAsState(initial = MAP_ID_DEFAULT)
    val mapCameraLocation by liveAudioToursViewModel.mapCameraLocation.asFlow()
        .collectAsState(initial = null)

    val cameraPositionState = rememberCameraPositionState()

    // Restarts only when mapCameraLocation changes by equals, so posting an equal focus again does
    // not animate a second time.
    LaunchedEffect(mapCameraLocation) {
        when (val cameraFocus = mapCameraLocation) {
            is LiveAudioToursViewModel.CameraFocus.CameraPositionObj ->
                cameraPositionState.animate(CameraUpdateFactory.newCameraPosition(cameraFocus.cameraPosition))
            is LiveAudioToursViewModel.CameraFocus.LatLngBoundsObj ->
                cameraPositionState.animate(CameraUpdateFactory.newLatLngBounds(cameraFocus.latLngBoundsObj, 0))
            // Nothing has been posted yet, so the camera stays where the map put it.
            null -> {}
        }
    }

    GoogleMap(
        modifier = Modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        properties = MapProperties(isMyLocationEnabled = true),
        onMapLoaded = onMapLoaded
    ) {
        // Chapters failing isCoordinateValid get no marker. key(chapter.order) ties each marker's
        // remembered state to its chapter rather than to its place in the list.
        chapters.filter { it.isCoordinateValid }.forEach { chapter ->
            key(chapter.order) {
                val active = chapter.order == highlightedChapterId
                // The position given here is used only when the state is first created for this
                // key; later changes reach the marker through the effect below.
                val markerState = rememberMarkerState(key = chapter.order.toString(), position = chapter.toLatLng())
                // Runs again when the chapter or its active flag changes, so highlighting chapter
                // 3 updates only the markers whose active value flipped.
                LaunchedEffect(chapter, active) {
                    markerState.updateMarkerState(chapter, active)
                }
                // Returning false from onClick lets the map's default marker behaviour run as
                // well, which moves the camera to the marker and opens its info window.
                Marker(
                    state = markerState,
                    title = chapter.title,
                    icon = chapter.getMarker(active),
                    onClick = {
                        liveAudioToursViewModel.setChapterToHighlight(chapter.toExtendedChapter())
                        false
                    }
                )
            }
        }
    }
}
