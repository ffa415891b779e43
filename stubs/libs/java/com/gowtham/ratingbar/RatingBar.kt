// Stand-in for compose-ratingbar (com.gowtham.ratingbar), which is not served here.
package com.gowtham.ratingbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle

/**
 * A row of star characters; tapping star n (1-based) rates n, which is passed to
 * [onValueChange] and then to [onRatingChanged] (a tap is a whole press-and-release). Each star
 * has the content description "Star n".
 */
@Composable
fun RatingBar(
    value: Float,
    modifier: Modifier = Modifier,
    config: RatingBarConfig = RatingBarConfig(),
    onValueChange: (Float) -> Unit,
    onRatingChanged: (Float) -> Unit,
) {
    val fontSize = with(LocalDensity.current) { config.size.toSp() }
    Row(modifier = modifier) {
        for (star in 1..config.numStars) {
            val filled = value >= star || (config.stepSize == StepSize.HALF && value >= star - 0.5f)
            BasicText(
                text = if (filled) "\u2605" else "\u2606",
                style = TextStyle(
                    color = if (filled) config.activeColor else config.inactiveBorderColor,
                    fontSize = fontSize,
                ),
                modifier = Modifier
                    .padding(config.padding)
                    .semantics { contentDescription = "Star $star" }
                    .clickable {
                        onValueChange(star.toFloat())
                        onRatingChanged(star.toFloat())
                    },
            )
        }
    }
}
