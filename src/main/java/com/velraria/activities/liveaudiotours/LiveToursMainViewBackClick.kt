/*
 * Back action: if the route prompt state is true, turn it off through the view model; otherwise
 * dismiss.
 */
package com.velraria.activities.liveaudiotours

import androidx.compose.runtime.State

class LiveToursMainViewBackClick(
    private val liveAudioToursViewModel: LiveAudioToursViewModel,
    private val onDismissClick: () -> Unit,
    private val promptAudioTourRoutes: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The state is read at click time, so the current value decides.
        if (promptAudioTourRoutes.value) {
            liveAudioToursViewModel.changeAudioTourRoute(false)
        } else {
            onDismissClick()
        }
    }
}
