/*
 * Concatenates both event lists, treating null as empty, and sorts them newest first; the sort is
 * stable, so ties keep topic events ahead of received ones.
 */
package com.velraria.activities.uber.viewmodel

import com.velraria.SearchUberOrderQuery.UberEvent

internal object TripMessageMerger : (List<UberEvent>?, List<UberEvent>?) -> List<UberEvent> by { topic, received ->
    (topic.orEmpty() + received.orEmpty()).sortedWith(UberEventTimeDescending())
}
