package com.velraria.activities.liveaudiotours

import com.velraria.models.audiotours.AudioTourLocation
import com.velraria.models.audiotours.AudioTourRoute

/**
 * In case the user doesn't select any route we always use routes related to a specific location
 */
object AudioTourRoutesSelector : Function1<List<Any?>, List<AudioTourRoute>?> {

    override fun invoke(
        params: List<Any?>
    ): List<AudioTourRoute>? {
        // Params are read by position: route, location, autoplay. Fewer than three entries or a
        // wrong type throws.
        val selectedRoute = params[0] as AudioTourRoute?
        val audioTourLocation = params[1] as AudioTourLocation?
        val autoplay = params[2] as Boolean?

        // case in which only the location is selected
        return if (selectedRoute == null || autoplay == true) {
            audioTourLocation?.routes
            // case in which only the route is selected
        } else null

    }
}
