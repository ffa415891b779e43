/*
 * Chooses the active tour item, as a two-argument function.
 */
package com.velraria.activities.liveaudiotours

import com.velraria.activities.liveaudiotours.models.AudioTours
import com.velraria.activities.liveaudiotours.models.AudioTours.ToursItem

object ActiveAudioTourPicker : Function2<ToursItem?, AudioTours?, ToursItem?> {

    override fun invoke(audioTour: ToursItem?, audioTours: AudioTours?): ToursItem? {
        // A given tour wins; otherwise the first item of audioTours, or null when audioTours is
        // null.
        return audioTour ?: audioTours?.firstOrNull()
    }
}
