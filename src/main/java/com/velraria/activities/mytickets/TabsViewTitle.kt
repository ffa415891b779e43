/*
 * Shows a tab title as text of at most two lines, cut off with an ellipsis when longer.
 */
package com.velraria.activities.mytickets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

class TabsViewTitle(private val title: String) {
    @Composable
    operator fun invoke() {
        Text(title,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis)
    }
}
