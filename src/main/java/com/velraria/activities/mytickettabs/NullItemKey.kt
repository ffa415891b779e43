package com.velraria.activities.mytickettabs

/**
 * Default content type for list items: always null.
 */
internal object NullItemKey : Function1<Any?, Nothing?> {
    /**
     * Returning null gives every item one shared content type, so compositions can be reused
     * across items.
     */
    override fun invoke(item: Any?): Nothing? = null
}
