/*
 * Renders the current trip as a white card at the bottom of the screen, built from a UberTripState
 * and a TripResponse whose fare, destination, driver and vehicle supply the text. The card keeps
 * no state of its own: whether it is expanded and whether a tip was given come from the caller,
 * and every button only invokes a callback the caller passes in. The trip state decides the
 * heading, through tripStateTitle, and which actions appear, while the RowScope label values
 * supply the white text for the collapse button.
 */
package com.velraria.activities.uber.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
import com.velraria.activities.uber.helper.UberTripState

val tripDetailsContent1: @Composable () -> Unit = {
}

val tripDetailsContent2: @Composable () -> Unit = {
}

/**
 * Label for the collapse button once the trip has ended. Being a RowScope lambda, it can be passed
 * directly as a Button's content parameter, as TripDetailsView does.
 */
val doneButtonContent1: @Composable RowScope.() -> Unit = {
    Text(
        "Done",
        modifier = Modifier.padding(4.dp),
        color = Color.White,
        style = MaterialTheme.typography.titleLarge,
    )
}

val doneButtonContent2: @Composable RowScope.() -> Unit = {
    Text(
        "Done",
        modifier = Modifier.padding(4.dp),
        color = Color.White,
        style = MaterialTheme.typography.titleLarge,
    )
}

val doneButtonContent3: @Composable RowScope.() -> Unit = {
    Text(
        "Done",
        modifier = Modifier.padding(4.dp),
        color = Color.White,
        style = MaterialTheme.typography.titleLarge,
    )
}

val doneButtonContent4: @Composable RowScope.() -> Unit = {
    Text(
        "Done",
        modifier = Modifier.padding(4.dp),
        color = Color.White,
        style = MaterialTheme.typography.titleLarge,
    )
}

/**
 * Label for the collapse button while the trip is still running, chosen when ended is false.
 */
val closeButtonContent1: @Composable RowScope.() -> Unit = {
    Text(
        "Close",
        modifier = Modifier.padding(4.dp),
        color = Color.White,
        style = MaterialTheme.typography.titleLarge,
    )
}

val closeButtonContent2: @Composable RowScope.() -> Unit = {
    Text(
        "Close",
        modifier = Modifier.padding(4.dp),
        color = Color.White,
        style = MaterialTheme.typography.titleLarge,
    )
}

/**
 * The current trip at the bottom of the map: its state, and when expanded the fare, driver,
 * vehicle and drop-off, with the actions the state allows. Call and message use the driver's
 * numbers (the SMS number when there is one); chat is open while a driver is assigned; a trip not
 * yet started can be cancelled; a completed trip can be tipped once. Done (ended trip) and Close
 * collapse the details.
 */
@Composable
fun TripDetailsView(
    tripState: UberTripState,
    tripResponse: TripResponse,
    expandedTripView: Boolean,
    tipGiven: Boolean,
    onToggle: () -> Unit,
    onTip: () -> Unit,
    onChat: () -> Unit,
    onOpenChat: (String) -> Unit,
    onCall: (String) -> Unit,
    onCancel: () -> Unit,
) {
    // Copied into local vals so that the driver != null checks below let driver be used as
    // non-null inside the click lambdas without further checks.
    val driver = tripResponse.driver
    val vehicle = tripResponse.vehicle
    // A trip counts as ended only in these three states. Ended hides call, message and chat and
    // switches the collapse label to Done. For example, COMPLETED gives true, so the expanded card
    // shows Done, while IN_PROGRESS gives false and shows Close.
    val ended = tripState == UberTripState.COMPLETED ||
            tripState == UberTripState.DRIVER_CANCELED ||
            tripState == UberTripState.RIDER_CANCELED
    // A full-size column with Arrangement.Bottom places the card at the bottom edge of whatever
    // space the caller gives it.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(4.dp)
        ) {
            Column(modifier = Modifier.padding(12.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the title take all the width the icon does not use, which
                    // keeps the toggle arrow at the right edge even for long titles.
                    Text(
                        text = tripStateTitle(tripState),
                        modifier = Modifier.weight(1f),
                        color = Color.Black,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // Uses the same onToggle as the Close or Done button. The arrow points down
                    // while expanded, meaning collapse, and up while collapsed.
                    IconButton(onClick = onToggle) {
                        Icon(
                            if (expandedTripView) Icons.Default.KeyboardArrowDown else Icons.Default.KeyboardArrowUp,
                            contentDescription = if (expandedTripView) "Collapse" else "Expand"
                        )
                    }
                }
                // Fare, destination and driver lines appear only when expanded. The action row
                // further down is shown in both modes.
                if (expandedTripView) {
                    Text(
                        text = "Fare: ${tripResponse.getClientFareFormatted()}",
                        modifier = Modifier.padding(vertical = 4.dp),
                        color = Color.Black,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // With no destination the line is left out. A destination with a null title
                    // falls back to its address.
                    tripResponse.destination?.let { destination ->
                        Text(
                            text = "To: ${destination.title ?: destination.address}",
                            modifier = Modifier.padding(vertical = 4.dp),
                            color = Color.Black,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    if (driver != null) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(modifier = Modifier.weight(1f)) {
                                // The rating is appended in parentheses only when it is not null,
                                // so a rating of 4.9 gives the driver's name followed by " (4.9)".
                                Text(
                                    text = driver.name + (driver.rating?.let { " ($it)" } ?: ""),
                                    color = Color.Black,
                                    style = MaterialTheme.typography.titleMedium
                                )
                                // Colour, make and model are joined with spaces, and the plate
                                // follows after a dash. The whole line is skipped when there is no
                                // vehicle.
                                vehicle?.let {
                                    Text(
                                        text = "${it.vehicleColorName} ${it.make} ${it.model} - ${it.licensePlate}",
                                        color = Color.Black,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                }
                            }
                            // Call and message appear only when a driver is known and the trip has
                            // not ended.
                            if (!ended) {
                                IconButton(onClick = { onCall(driver.phoneNumber) }) {
                                    Icon(Icons.Default.Call, contentDescription = "Call driver")
                                }
                                IconButton(onClick = { onOpenChat(driver.smsNumber ?: driver.phoneNumber) }) {
                                    Icon(Icons.Default.Send, contentDescription = "Message driver")
                                }
                            }
                        }
                    }
                }
                // The action row is always present, but each button shows only in the states that
                // allow it, so in some states the row can be empty.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (driver != null && !ended) {
                        Button(onClick = onChat) {
                            Text("Chat", color = Color.White)
                        }
                    }
                    // Cancelling is offered only in these three states, before the ride starts.
                    // IN_PROGRESS and every ended state leave the button out.
                    if (tripState == UberTripState.PROCESSING ||
                        tripState == UberTripState.ACCEPTED ||
                        tripState == UberTripState.ARRIVING
                    ) {
                        Button(
                            onClick = onCancel,
                            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
                        ) {
                            Text("Cancel Trip", color = Color.White)
                        }
                    }
                    // The caller owns tipGiven. Once it turns true the button disappears, and that
                    // is what stops a second tip from this card.
                    if (tripState == UberTripState.COMPLETED && !tipGiven) {
                        Button(onClick = onTip) {
                            Text("Add Tip", color = Color.White)
                        }
                    }
                    if (expandedTripView) {
                        // Shown only while expanded, so this button always collapses the card.
                        // COMPLETED shows Done, and ACCEPTED shows Close.
                        Button(onClick = onToggle, content = if (ended) doneButtonContent1 else closeButtonContent1)
                    }
                }
            }
        }
    }
}

/**
 * The title shown for each trip state.
 */
private fun tripStateTitle(tripState: UberTripState): String = when (tripState) {
    // The when has no else branch, so it must list every UberTripState. Adding a state to the enum
    // stops compilation until a title is added here.
    UberTripState.PROCESSING -> "Finding your driver..."
    UberTripState.ACCEPTED -> "Your driver is on the way"
    UberTripState.ARRIVING -> "Your driver has arrived"
    UberTripState.IN_PROGRESS -> "On your way"
    UberTripState.COMPLETED -> "Your trip is completed!"
    UberTripState.DRIVER_CANCELED -> "The driver cancelled the trip"
    UberTripState.RIDER_CANCELED -> "Trip cancelled"
    UberTripState.NO_DRIVERS_AVAILABLE -> "No drivers available"
    UberTripState.SCHEDULED -> "Trip scheduled"
    UberTripState.OFFERED -> "Trip offered"
}
