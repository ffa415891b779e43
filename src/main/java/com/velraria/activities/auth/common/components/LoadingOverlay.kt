/*
 * Builds a blocking overlay from one full-screen Box holding a centred Column, with the spinner
 * above the optional message.
 */
package com.velraria.activities.auth.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Dims the whole screen and shows a spinner with the loading message (none when the message is
 * blank). It takes every tap, so the screen below cannot be used while it shows.
 */
@Composable
fun LoadingOverlay(message: String) {
    // The empty onClick is what swallows the taps, indication = null stops those taps from drawing
    // a ripple, and remember keeps the same interaction source across recompositions.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // White is used so the spinner and text stand out against the 40 percent black dim
            // behind them.
            CircularProgressIndicator(color = Color.White)
            // A message of only spaces counts as blank, so " " draws the spinner alone, with no
            // spacer under it.
            if (message.isNotBlank()) {
                Spacer(modifier = Modifier.height(16.dp))
                // The 24 dp side padding keeps a long centred message away from the screen edges
                // as it wraps.
                Text(
                    text = message,
                    color = Color.White,
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(horizontal = 24.dp)
                )
            }
        }
    }
}
