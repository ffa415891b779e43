package com.velraria.activities.mytickets

// Yields no value for any item.
object GroupedViewDefaultKey: (Any?) -> Any? {
    /**
     * The argument is ignored; the result is null for every input.
     */
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
