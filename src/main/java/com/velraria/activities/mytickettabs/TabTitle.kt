package com.velraria.activities.mytickettabs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

/**
 * Title of a tab, limited to two lines and cut with an ellipsis.
 */
@Composable
internal fun TabTitle(title: String) {
    // Long titles stop at two lines and end with an ellipsis, which keeps tab height bounded.
    Text(
        overflow = TextOverflow.Ellipsis, text = title, maxLines = 2
    )
}
