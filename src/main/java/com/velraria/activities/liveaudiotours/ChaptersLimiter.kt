/*
 * Caps the chapter list unless it is expanded.
 */
package com.velraria.activities.liveaudiotours

import com.velraria.activities.liveaudiotours.models.AudioTours

object ChaptersLimiter :
    Function2<List<AudioTours.ToursItem.Chapter>?, Boolean?, List<AudioTours.ToursItem.Chapter>> {

    override fun invoke(
        chapters: List<AudioTours.ToursItem.Chapter>?,
        expandChapterList: Boolean?
    ): List<AudioTours.ToursItem.Chapter> {
        // Only an explicit true shows every chapter; false or null keeps the first 18, and a null
        // list gives an empty one.
        return if (expandChapterList == true) {
            chapters ?: emptyList()
        } else {
            chapters?.take(18) ?: emptyList()
        }
    }
}
