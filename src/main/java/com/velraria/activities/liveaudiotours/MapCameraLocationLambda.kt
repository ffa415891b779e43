/*
 * Picks where the tour map camera should look: at the currently playing chapter if there is one,
 * else at bounds covering every chapter, else at a default. The first two cases come back as
 * distinct CameraFocus variants, a position or bounds, so the caller can apply each differently.
 */
package com.velraria.activities.liveaudiotours

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.velraria.activities.liveaudiotours.models.AudioTours
import com.velraria.utils.Event

internal object MapCameraLocationLambda : (Event<LiveAudioToursViewModel.ExtendedChapter>?, List<AudioTours.ToursItem.Chapter>?) -> LiveAudioToursViewModel.CameraFocus {
    override fun invoke(currentPlayingAudioTourEvent: Event<LiveAudioToursViewModel.ExtendedChapter>?, chapters: List<AudioTours.ToursItem.Chapter>?): LiveAudioToursViewModel.CameraFocus {
        val currentPlayingAudioTour = currentPlayingAudioTourEvent?.peekContent()
        return when {
            // A playing chapter wins even when chapters is null or empty.
            currentPlayingAudioTour != null -> {
                val point = currentPlayingAudioTour.toLatLng()
                val cameraPositionBuilder = CameraPosition.builder()
                    .target(LatLng(point.latitude, point.longitude))
                    .zoom(15f)
                LiveAudioToursViewModel.CameraFocus.CameraPositionObj(cameraPositionBuilder.build())
            }
            // Bounds need at least one point, which this non-empty check guarantees; for example,
            // chapters at (1,1) and (3,4) give bounds with corners (1,1) and (3,4).
            !chapters.isNullOrEmpty() -> {
                val latLngBoundsBuilder = LatLngBounds.Builder()
                chapters.forEach {
                    val point = it.toLatLng()
                    latLngBoundsBuilder.include(LatLng(point.latitude, point.longitude))
                }
                LiveAudioToursViewModel.CameraFocus.LatLngBoundsObj(latLngBoundsBuilder.build())
            }
            else -> {
                LiveAudioToursViewModel.DEFAULT_LOCATION
            }
        }
    }
}
