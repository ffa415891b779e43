/*
 * Draws a compact summary card from one TripResponse and keeps no state of its own, so it changes
 * only when the caller passes a new response. The arrow button is the only clickable part and
 * forwards to onFullScreenClick; opening the full screen is left to the caller.
 */
package com.velraria.activities.uber.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velraria.activities.uber.helper.TripResponse

/**
 * A small card for a trip in progress shown over another screen: its status, driver and fare,
 * and a button that opens the full trip screen.
 */
@Composable
fun ActiveTripView(
    execution: TripResponse,
    onFullScreenClick: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(4.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text all the width left after the icon button, so long text
            // wraps instead of pushing the button off the card.
            Column(modifier = Modifier.weight(1f)) {
                // Every underscore becomes a space and letter case is kept, so a status X_Y shows
                // as X Y.
                Text(
                    text = "Uber trip: ${execution.status.replace('_', ' ')}",
                    color = Color.Black,
                    style = MaterialTheme.typography.titleMedium
                )
                // While driver is null this line is left out, and the card is one line shorter.
                execution.driver?.let {
                    Text(
                        text = it.name,
                        color = Color.Black,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // The fare text comes from the response's own formatting method, not from this
                // view.
                Text(
                    text = execution.getClientFareFormatted(),
                    color = Color.Black,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            IconButton(onClick = onFullScreenClick) {
                Icon(Icons.Default.KeyboardArrowUp, contentDescription = "Full screen")
            }
        }
    }
}
