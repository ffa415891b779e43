/*
 * Maps the highlighted-chapter event to that chapter's order, emitted once as LiveData.
 */
package com.velraria.activities.liveaudiotours

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.velraria.utils.Event

internal object HighlightedChapterIdLambda : (Event<LiveAudioToursViewModel.ExtendedChapter>?) -> LiveData<Int> {
    override fun invoke(highlightedAudioItem: Event<LiveAudioToursViewModel.ExtendedChapter>?): LiveData<Int> = liveData {
        // A null event, content or chapter emits -1.
        emit(highlightedAudioItem?.peekContent()?.chapter?.order ?: -1)
    }
}
