/*
 * Turns a list index into the content type of the item at that position.
 */
package com.velraria.activities.mytickets

class GroupedViewContentTypeAt<T: Any>(private val contentType: (item: T) -> Any?, private val items: List<T>): (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
