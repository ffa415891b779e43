/*
 * Click handler that selects a tab by writing its fixed index into shared state.
 */
package com.velraria.activities.mytickets

import androidx.compose.runtime.MutableState

class TabSelectClick(private val index: Int, private val state: MutableState<Int>) :
        () -> Unit {
    override fun invoke() {
        state.value = index
    }
}
