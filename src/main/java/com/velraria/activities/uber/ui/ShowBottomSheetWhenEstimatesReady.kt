/*
 * Shows the bottom sheet once product estimates exist, and never hides it.
 */
package com.velraria.activities.uber.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun showBottomSheetWhenEstimatesReady(
    hasProductEstimates: State<Boolean>,
    showBottomSheet: MutableState<Boolean>,
) {
    // When there are no estimates, the sheet flag keeps its current value.
    if (readHasProductEstimates(hasProductEstimates))
        writeShowBottomSheet(showBottomSheet, true)
}
