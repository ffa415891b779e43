package com.velraria.activities.mytickettabs

/**
 * Maps a list index to the key of the item at that index.
 */
internal class ItemKeyLambda(private val key: (Any?) -> Any, private val items: List<out Any?>) : Function1<Int, Any> {
    /**
     * index must lie within items. Lazy list keys must be unique among items.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
