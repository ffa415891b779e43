// Stand-in for maps-compose (com.google.maps.android:maps-compose), which draws through Google Play
// services Maps and so needs Play services on a device (Robolectric has none); the real artifact
// stays off the class path.
package com.google.maps.android.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.LatLng

/** What the map composable holds: the markers and polylines its content declares. */
internal class MapContents {
    val markers = mutableStateListOf<MarkerState>()
    val polylines = mutableStateListOf<List<LatLng>>()
}

internal val LocalMapContents = staticCompositionLocalOf<MapContents?> { null }

/**
 * A map that draws nothing: an empty box with the given modifier. Its content runs, and the
 * markers and polylines it declares are held while they are in the composition. The
 * camera is [cameraPositionState]; [onMapLoaded] is called once the map is composed.
 */
@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    onMapLongClick: ((LatLng) -> Unit)? = null,
    onMapLoaded: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    val contents = remember { MapContents() }
    Box(modifier = modifier) {
        CompositionLocalProvider(LocalMapContents provides contents) {
            content()
        }
    }
    LaunchedEffect(Unit) {
        onMapLoaded()
    }
}
