/*
 * Close action for the location picker: passes false to the view model's selectAudioTourLocation.
 */
package com.velraria.activities.liveaudiotours

class LiveToursMainViewSelectLocationClose(
    private val liveAudioToursViewModel: LiveAudioToursViewModel
) : () -> Unit {
    override fun invoke() {
        liveAudioToursViewModel.selectAudioTourLocation(false)
    }
}
