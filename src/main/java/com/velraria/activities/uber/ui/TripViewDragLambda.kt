/*
 * Adds each vertical drag delta to the shared offset state.
 */
package com.velraria.activities.uber.ui

import androidx.compose.runtime.MutableState

import kotlin.math.min

// 累加拖動距離，並限制偏移量不超過 0
internal class TripViewDragLambda(
    private val offsetYDelegate: MutableState<Float>
) : (Float) -> Unit {
    override fun invoke(dragAmount: Float) {
        offsetYDelegate.value = offsetYDelegate.value + dragAmount
        // Clamping comes after the add, so an offset of -10 plus a downward drag of +25 gives 15,
        // which is stored as 0.
        offsetYDelegate.value = min(offsetYDelegate.value, 0f)
    }
}
