/*
 * Maps the shared vertical drag offset, which DragDeltaLambda keeps at or below zero, to an
 * IntOffset for layout.
 */
package com.velraria.activities.liveaudiotours.mediaplaying

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

import kotlin.math.roundToInt

internal class DragOffsetLambda(
    private val offsetY: MutableState<Float>,
) :
    Function1<Density, IntOffset> {
    override fun invoke(it: Density): IntOffset {
        // For example, -12.6 rounds to -13.
        return IntOffset(
            x = 0,
            y = offsetY.value.roundToInt()
        )
    }

}
