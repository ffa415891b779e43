// Stand-in for maps-compose (com.google.maps.android:maps-compose), which draws through Google Play
// services Maps and so needs Play services on a device (Robolectric has none); the real artifact
// stays off the class path.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/**
 * A marker in a map composable's content; it is held by the map while in the composition. There
 * are no taps on a map that draws nothing, so [onClick] is never called.
 */
@Composable
fun Marker(
    state: MarkerState = rememberMarkerState(),
    title: String? = null,
    snippet: String? = null,
    icon: BitmapDescriptor? = null,
    onClick: (Marker) -> Boolean = { false },
) {
    val contents = LocalMapContents.current
    DisposableEffect(contents, state) {
        contents?.markers?.add(state)
        onDispose { contents?.markers?.remove(state) }
    }
}

/** A line in a map composable's content; it is held by the map while in the composition. */
@Composable
fun Polyline(
    points: List<LatLng>,
    color: Color = Color.Black,
    width: Float = 10f,
) {
    val contents = LocalMapContents.current
    DisposableEffect(contents, points) {
        contents?.polylines?.add(points)
        onDispose { contents?.polylines?.remove(points) }
    }
}
