package com.velraria.activities.liveaudiotours.mediaplaying

import androidx.compose.runtime.MutableState

import kotlin.math.min

internal class DragDeltaLambda(
    private val offsetY: MutableState<Float>,
) :
    Function1<Float, Unit> {
    override fun invoke(it: Float) {
        // Deltas add up. A downward drag of 30 from -20 gives 10, clamped to 0.
        offsetY.value += it
        // The offset never goes above zero, so the view can only be dragged upward.
        offsetY.value = min(offsetY.value, 0F)
    }

}
