/*
 * Shows the active trip card inside a ComposeView only while the view model's activeExecution is
 * non-null, and lets the user drag the card vertically. One offsetY state is held with remember
 * across recompositions and shared by two function objects. The drag callback writes clamped
 * values into it. The offset modifier reads it when the Box is placed.
 */
package com.velraria.activities.uber.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

import com.velraria.activities.uber.viewmodel.UberViewModel

object ActiveTripViewComposeContent {

    /**
     * 將 Compose UI 嵌入到 ComposeView 中。
     */
    fun setTripViewIfAnyActive(
        composeView: ComposeView,
        uberViewModel: UberViewModel, // 接收 ViewModel
        onFullScreenClick: () -> Unit // 接收全屏回調
    ) {
        composeView.setContent {
            // 透過 uberViewModel.activeExecution 獲取當前行程
            val currentExecution = uberViewModel.activeExecution

            // 垂直拖動偏移量，只允許向上（不大於 0）
            val offsetY = remember { mutableStateOf(0f) }

            // 只有在 currentExecution 不為 null 時才顯示 ActiveTripView
            if (currentExecution != null) {
                // The lambda form of offset reads offsetY during placement, not during
                // composition. Upward drags give negative values that lift the Box, and downward
                // drags stop at the resting position. offsetY is remembered outside this branch,
                // so it keeps its value while no execution is shown.
                Box(
                    modifier = Modifier
                        .offset(TripViewOffsetLambda(offsetY))
                        .draggable(
                            state = rememberDraggableState(TripViewDragLambda(offsetY)),
                            orientation = Orientation.Vertical
                        )
                ) {
                    ActiveTripView(
                        execution = currentExecution,
                        onFullScreenClick = onFullScreenClick
                    )
                }
            }
        }
    }
}
