/*
 * Orders chapters nearest-first from the user's position when autoplay is off, and passes them
 * through unchanged when it is on.
 */
package com.velraria.activities.liveaudiotours

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.velraria.activities.liveaudiotours.models.AudioTours

object ChaptersSortedWithDistance :
    ((List<Any?>) -> List<AudioTours.ToursItem.Chapter>?) {

    override fun invoke(
        params: List<Any?>
    ): List<AudioTours.ToursItem.Chapter>? {

        // params holds chapters, autoplay and the user's LatLng, in that order.
        val chapters: List<AudioTours.ToursItem.Chapter>? =
            params[0] as List<AudioTours.ToursItem.Chapter>?
        val autoplay: Boolean? = params[1] as Boolean?
        val me = params[2] as LatLng?
        return if (autoplay != true) {
            // Without a position no distance can be measured, so an empty list is returned.
            if (me != null) {
                chapters?.map {
                    // Each copy carries its great-circle distance in meters from me.
                    it.copy(
                        distance = SphericalUtil.computeDistanceBetween(
                            me, it.toLatLng()
                        )
                    )
                }?.sortedBy {
                    it.distance
                } ?: emptyList()
            } else {
                emptyList()
            }
        } else {
            chapters
        }
    }
}
