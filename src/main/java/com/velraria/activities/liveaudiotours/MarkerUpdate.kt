package com.velraria.activities.liveaudiotours

import com.google.maps.android.compose.MarkerState
import com.velraria.activities.liveaudiotours.models.AudioTours

/**
 * Extension function to update marker position and state including active state.
 */
suspend fun MarkerState.updateMarkerState(
    chapter: AudioTours.ToursItem.Chapter,
    active: Boolean
) {
    position = chapter.toLatLng()
    // Only the active chapter's marker keeps its info window open; others are hidden.
    if (active) {
        showInfoWindow()
    } else {
        hideInfoWindow()
    }
}
