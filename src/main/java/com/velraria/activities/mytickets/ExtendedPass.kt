/*
 * Wraps a pass with a settable color that reads as -1 until assigned; pass returns the wrapped
 * order.
 */
package com.velraria.activities.mytickets

import com.velraria.CustomerProfileForPassesQuery

data class ExtendedPass(val order: CustomerProfileForPassesQuery.Pass) {
    val pass: CustomerProfileForPassesQuery.Pass
        get() = order

    /**
     * Declared in the body, not the constructor, so color plays no part in equals, hashCode, copy
     * or toString.
     */
    private var _color: Int? = null
    var color: Int
        get() = _color ?: -1
        set(value) {
            _color = value
        }
}
