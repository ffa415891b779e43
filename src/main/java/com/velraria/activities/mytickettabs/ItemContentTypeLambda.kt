package com.velraria.activities.mytickettabs

/**
 * Maps a list index to the content type of the item at that index.
 */
internal class ItemContentTypeLambda(private val contentType: (Any?) -> Any?, private val items: List<out Any?>) : Function1<Int, Any?> {
    /**
     * index must lie within items, otherwise this throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
