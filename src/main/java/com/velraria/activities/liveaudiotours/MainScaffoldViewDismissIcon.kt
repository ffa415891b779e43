/*
 * Composable content that draws the dismiss icon inside an IconButton, which calls the given
 * dismiss callback on click.
 */
package com.velraria.activities.liveaudiotours

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class MainScaffoldViewDismissIcon(
    private val onDismissClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = remember(onDismissClick) { { onDismissClick() } }
        ) {
            VelrariaActivityDismissIcon()
        }
    }
}
