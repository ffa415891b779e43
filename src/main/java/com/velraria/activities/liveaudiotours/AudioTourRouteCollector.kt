/*
 * Turns each emitted tour route into a background download of its tours, and publishes the result
 * and a loading flag into the view model's live data.
 */
package com.velraria.activities.liveaudiotours

import android.util.Log

import androidx.lifecycle.viewModelScope

import com.velraria.models.audiotours.AudioTourRoute
import com.velraria.networks.AudioToursRepository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AudioTourRouteCollector(

    private val viewModel: LiveAudioToursViewModel,
    private val toursRepository: AudioToursRepository
) : FlowCollector<AudioTourRoute?> {

    /**
     * A null route does nothing, and emit returns once the download is launched, not when it
     * finishes.
     */
    override suspend fun emit(route: AudioTourRoute?) = route?.let {
        viewModel.viewModelScope.launch {
            viewModel._loading.postValue(true)
            Log.e("fetchTours", "downloading...")
            val tours = toursRepository.fetchTours(
                route.dataUrl,
            )

            Log.e(
                "fetchTours", "size:${tours?.size}"
            )
            // The fetch result is posted even when null, which replaces any earlier tours.
            viewModel._audioTours.postValue(tours)
            viewModel._loading.postValue(false)
            Log.e("fetchTours", "downloaded")
        }
        Unit
    } ?: Unit

}
