// Stand-in for compose-ratingbar (com.gowtham.ratingbar), which is not served here.
package com.gowtham.ratingbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The look of a RatingBar, set builder-style. */
class RatingBarConfig {
    var numStars: Int = 5
        private set
    var activeColor: Color = Color(0xFFFFA825)
        private set
    var inactiveColor: Color = Color(0x66FFA825)
        private set
    var inactiveBorderColor: Color = Color.Gray
        private set
    var size: Dp = 26.dp
        private set
    var padding: Dp = 2.dp
        private set
    var stepSize: StepSize = StepSize.ONE
        private set
    var style: RatingBarStyle = RatingBarStyle.Normal
        private set

    fun activeColor(value: Color): RatingBarConfig = apply { activeColor = value }

    fun inactiveColor(value: Color): RatingBarConfig = apply { inactiveColor = value }

    fun inactiveBorderColor(value: Color): RatingBarConfig = apply { inactiveBorderColor = value }

    fun size(value: Dp): RatingBarConfig = apply { size = value }

    fun padding(value: Dp): RatingBarConfig = apply { padding = value }

    fun stepSize(value: StepSize): RatingBarConfig = apply { stepSize = value }

    fun style(value: RatingBarStyle): RatingBarConfig = apply { style = value }
}
