/*
 * Tour-pick handler that first posts a Stop event to the view model's media player, then makes the
 * chosen tour active using the given Context.
 */
package com.velraria.activities.liveaudiotours

import android.content.Context
import com.velraria.activities.liveaudiotours.mediaplaying.MediaPlayingViewModel
import com.velraria.activities.liveaudiotours.models.AudioTours

class LiveToursMainViewTourSelected(
    private val liveAudioToursViewModel: LiveAudioToursViewModel,
    private val context: Context
) : (AudioTours.ToursItem) -> Unit {

    override fun invoke(tour: AudioTours.ToursItem) {
        // The Stop event is posted before setActiveTour runs.
        liveAudioToursViewModel.mediaPlayingViewModelInstance
            .postMediaEvent(MediaPlayingViewModel.MediaPlayEvent.Stop)
        liveAudioToursViewModel.setActiveTour(context, tour)
    }
}
