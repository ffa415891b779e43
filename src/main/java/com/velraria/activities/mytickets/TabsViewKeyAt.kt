/*
 * Turns a list index into the key of the item at that position.
 */
package com.velraria.activities.mytickets

class TabsViewKeyAt<T: Any>(private val key: (item: T) -> Any, private val items: List<T>): (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key(items[p1])
    }
}
