package com.velraria.activities.mytickettabs

import androidx.compose.runtime.MutableState

/**
 * Action that is invoked when a tab is selected; stores the tab index in the state.
 */
internal class SelectTabAction(private val index: Int, private val stateDelegate: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        // Writing the state recomposes its readers. There is no range check, so index must be a
        // valid tab.
        stateDelegate.value = index
    }
}
