// Stand-in for maps-compose (com.google.maps.android:maps-compose), which draws through Google Play
// services Maps and so needs Play services on a device (Robolectric has none); the real artifact
// stays off the class path.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/** The camera of a map composable; moves are worked out by a stand-in GoogleMap. */
class CameraPositionState(
    position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f),
) {
    private val camera = GoogleMap()

    var position: CameraPosition by mutableStateOf(position)

    /** Moves at once: nothing is drawn, so there is nothing to animate. */
    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) {
        move(update)
    }

    fun move(update: CameraUpdate) {
        camera.moveCamera(CameraUpdateFactory.newCameraPosition(position))
        camera.moveCamera(update)
        position = camera.cameraPosition
    }
}

@Composable
inline fun rememberCameraPositionState(
    crossinline init: CameraPositionState.() -> Unit = {},
): CameraPositionState = remember { CameraPositionState().apply(init) }
