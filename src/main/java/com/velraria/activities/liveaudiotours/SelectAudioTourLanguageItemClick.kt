/*
 * Click action bound to one tour item; invoking it passes that fixed item to onSelectAudioTour.
 */
package com.velraria.activities.liveaudiotours

import com.velraria.activities.liveaudiotours.models.AudioTours

class SelectAudioTourLanguageItemClick(
    private val onSelectAudioTour: (AudioTours.ToursItem) -> Unit,
    private val item: AudioTours.ToursItem
) : () -> Unit {
    override fun invoke() {
        onSelectAudioTour(item)
    }
}
