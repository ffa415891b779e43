/*
 * Offset callback that reads the shared vertical offset each time it runs and turns it into an
 * IntOffset with no horizontal shift.
 */
package com.velraria.activities.uber.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

import kotlin.math.roundToInt

// 將目前的垂直偏移量轉為像素位移
internal class TripViewOffsetLambda(
    private val offsetYDelegate: MutableState<Float>
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val clampedX = 0
        // An offset of -12.6 rounds to -13.
        val clampedY = offsetYDelegate.value.roundToInt()
        return IntOffset(clampedX, clampedY)
    }
}
