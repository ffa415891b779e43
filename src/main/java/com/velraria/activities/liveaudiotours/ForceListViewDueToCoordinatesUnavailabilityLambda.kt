/*
 * Emits a single LiveData flag that is true when any chapter's coordinates are null or empty.
 */
package com.velraria.activities.liveaudiotours

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.velraria.activities.liveaudiotours.models.AudioTours

internal object ForceListViewDueToCoordinatesUnavailabilityLambda : (List<AudioTours.ToursItem.Chapter>) -> LiveData<Boolean> {
    override fun invoke(list: List<AudioTours.ToursItem.Chapter>): LiveData<Boolean> = liveData {
        // An empty chapter list yields false.
        emit(list.any {
            it.coordinates.isNullOrEmpty()
        })
    }
}
