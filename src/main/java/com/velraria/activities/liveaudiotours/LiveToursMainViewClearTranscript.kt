/*
 * Click action that clears the transcript tour by passing null to the view model's setter.
 */
package com.velraria.activities.liveaudiotours

class LiveToursMainViewClearTranscript(
    private val liveAudioToursViewModel: LiveAudioToursViewModel
) : () -> Unit {
    override fun invoke() {
        liveAudioToursViewModel.setAudioTourToShowTranscript(null)
    }
}
