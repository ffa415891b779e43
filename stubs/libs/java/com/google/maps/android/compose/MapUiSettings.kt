// Stand-in for maps-compose (com.google.maps.android:maps-compose), which draws through Google Play
// services Maps and so needs Play services on a device (Robolectric has none); the real artifact
// stays off the class path.
package com.google.maps.android.compose

/** The map's own controls; the stand-in only holds them. */
class MapUiSettings(
    val myLocationButtonEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
)
