/*
 * Chooses the active audio tour location, as a two-argument function.
 */
package com.velraria.activities.liveaudiotours

import com.velraria.models.audiotours.AudioTourLocation

object ActiveAudioTourLocationPicker :
    Function2<AudioTourLocation?, List<AudioTourLocation>?, AudioTourLocation?> {

    override fun invoke(
        activeLocation: AudioTourLocation?,
        locations: List<AudioTourLocation>?
    ): AudioTourLocation? {
        // An already set location wins; otherwise the first in the list, or null when the list is
        // null or empty.
        return activeLocation ?: locations?.firstOrNull()
    }

}
