/*
 * Adapts a location pick into a call to the view model's setAudioTourLocation, so it can be passed
 * as a plain function.
 */
package com.velraria.activities.liveaudiotours

import com.velraria.models.audiotours.AudioTourLocation

class LiveToursMainViewLocationSelected(
    private val liveAudioToursViewModel: LiveAudioToursViewModel
) : (AudioTourLocation) -> Unit {
    override fun invoke(location: AudioTourLocation) {
        liveAudioToursViewModel.setAudioTourLocation(location)
    }
}
