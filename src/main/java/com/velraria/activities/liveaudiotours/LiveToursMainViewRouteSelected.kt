/*
 * Route-pick handler that forwards the chosen route unchanged to the view model's
 * setActiveAudioTourRoute.
 */
package com.velraria.activities.liveaudiotours

import com.velraria.models.audiotours.AudioTourRoute

class LiveToursMainViewRouteSelected(
    private val liveAudioToursViewModel: LiveAudioToursViewModel
) : (AudioTourRoute) -> Unit {
    override fun invoke(route: AudioTourRoute) {
        liveAudioToursViewModel.setActiveAudioTourRoute(route)
    }
}
