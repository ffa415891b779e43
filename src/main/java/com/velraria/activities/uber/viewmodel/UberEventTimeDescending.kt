/*
 * Comparator that orders events newest first.
 */
package com.velraria.activities.uber.viewmodel

import com.velraria.SearchUberOrderQuery.UberEvent

internal class UberEventTimeDescending : Comparator<UberEvent> {
    /**
     * The arguments are swapped to put later times first; null times count as smallest and sort
     * last.
     */
    override fun compare(a: UberEvent, b: UberEvent): Int =
        compareValues(b.eventTime, a.eventTime)
}
