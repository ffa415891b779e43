// Stand-in for maps-compose (com.google.maps.android:maps-compose), which draws through Google Play
// services Maps and so needs Play services on a device (Robolectric has none); the real artifact
// stays off the class path.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.model.LatLng

/** Where a marker stands and whether its info window is open. */
class MarkerState(
    position: LatLng = LatLng(0.0, 0.0),
) {
    var position: LatLng by mutableStateOf(position)

    internal var infoWindowShown: Boolean by mutableStateOf(false)

    fun showInfoWindow() {
        infoWindowShown = true
    }

    fun hideInfoWindow() {
        infoWindowShown = false
    }
}

@Composable
fun rememberMarkerState(
    key: String? = null,
    position: LatLng = LatLng(0.0, 0.0),
): MarkerState = remember(key) { MarkerState(position) }
