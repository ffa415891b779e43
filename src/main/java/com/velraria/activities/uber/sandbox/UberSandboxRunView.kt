package com.velraria.activities.uber.sandbox

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velraria.activities.uber.helper.Location
import com.velraria.activities.uber.helper.UberConfig
import com.velraria.activities.uber.helper.UberTripState
import com.velraria.utils.Utils

/**
 * Picks one of three panels, and only when UberConfig.SANDBOX is true. With a run status it shows
 * the run id, then either the driver controls (when a mock driver id is known) or a waiting
 * message. With no run but a pickup/drop-off pair it offers to create a run. With neither it shows
 * a hint to long press on the map.
 */
@Composable
fun UberSandboxRunView(viewModel: UberSandboxViewModel, onRequestEstimates: () -> Unit) {
    val runStatus: RunResponse? by viewModel.sandboxRunStatus.observeAsState()
    val mockDriverId: String? by viewModel.mockDriverId.observeAsState()
    val tripState: UberTripState? by viewModel.tripState.observeAsState()

    // Read as a plain property rather than through observeAsState like the three values above, so
    // it is not one of the observed LiveData sources for this view.
    val pickUpDropOf = viewModel._pickUpDropOff

    Box(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .background(Color.Gray.copy(alpha = 0.8f)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally) {

            if (UberConfig.SANDBOX) Text("Uber Sandbox Ride", fontSize = 20.sp, fontWeight = FontWeight.Bold)

            // The create-run button builds a RunRequest from one random location near the pickup,
            // the pickup and drop-off converted to Location, and a fixed id string passed as is.
            if (UberConfig.SANDBOX) {
                // Case 1: Run created, show the run status along with a driver dropdown
                if (runStatus != null) {
                    // The !! is needed because a delegated `by` property cannot be smart-cast,
                    // even after the null check just above.
                    Text(text = "Run ID: ${runStatus!!.run_id}", modifier = Modifier.padding(4.dp))
                    // Update mock driver's state dropdown
                    if (mockDriverId != null) {
                        // Remembered inside this branch, so if mockDriverId goes back to null the
                        // branch leaves composition, and the selection restarts at null when it
                        // returns.
                        var selectedState: String? by remember { mutableStateOf(null) }
                        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start) {
                            Text(text = "State: ${selectedState ?: "None"}", style = MaterialTheme.typography.bodyLarge)
                            Row(modifier = Modifier.fillMaxWidth()
                                .wrapContentHeight()
                                .padding(8.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically) {
                                Row(modifier = Modifier.weight(1f),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top) {
                                    // Only the enum's display string is kept here, and that string
                                    // is what updateDriverState receives.
                                    DriverStateDropdown(onStateSelected = { selectedState = it.state })
                                }
                                // Disabled until a state is picked; the let repeats that guard so
                                // updateDriverState is never called with a null state.
                                Button(
                                    { selectedState?.let { viewModel.updateDriverState(runStatus!!.run_id, mockDriverId!!, it) } },
                                    enabled = selectedState != null
                                ) {
                                    Text(text = "Update State")
                                }
                            }
                        }
                        // The estimates button below stays disabled while tripState holds any
                        // value, and is enabled again only once it returns to null.
                        Divider()
                        // Estimates can be requested only while no trip exists
                        Button(
                            onRequestEstimates,
                            enabled = tripState == null
                        ) {
                            Text(text = "Request Estimates")
                        }
                    } else {
                        // Case 5: Driver Unavailable - Waiting for availability of Driver
                        Text(text = "Waiting for availability of Driver...", style = MaterialTheme.typography.titleMedium)
                    }
                } else if (pickUpDropOf != null) {
                    // Case 6: Pickup DropOff found, allow user to create a sandbox run
                    Button(
                        { viewModel.createSandboxRun(
                            RunRequest(
                                listOf(getRandomNearbyLocation(pickUpDropOf.first)),
                                Location(pickUpDropOf.first.latitude, pickUpDropOf.first.longitude),
                                Location(pickUpDropOf.second.latitude, pickUpDropOf.second.longitude),
                                "6a8e56b8-914e-4b48-a387-e6ad21d9c00c"
                            )
                        ) }
                    ) {
                        Text(text = "Create Sandbox Run")
                    }
                }else {
                    // Pickup DropOff NOT found, show a message
                    Text(text = "Pickup DropOff location not Available! Long press on map.",
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.White,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Opens a mail composer prefilled with the logs, a feedback subject and one recipient, or does
 * nothing if no app can take the intent.
 */
fun sendLogs(context: Context, logs: String) {
    val subject = "${Utils.getAppName(context)} - (${Utils.buildVersion(context)}) - Android"

    val email = "feedback@mail.example"

    val sendIntent = Intent(Intent.ACTION_SENDTO).apply {
        // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps; the recipient
        // travels in EXTRA_EMAIL instead of the URI.
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        putExtra(Intent.EXTRA_SUBJECT, "Feedback $subject")
        putExtra(Intent.EXTRA_TEXT, logs)
    }
    // Without this check, startActivity would throw ActivityNotFoundException on a device with no
    // email app.
    if (sendIntent.resolveActivity(context.packageManager) != null) {
        context.startActivity(sendIntent)
    }
}

/**
 * Draws nothing until the first log arrives, because the observed list starts as emptyList().
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LogsView(viewModel: UberSandboxViewModel) {
    val logs by viewModel.logs.observeAsState(emptyList())

    if (logs.isNotEmpty()) {
        // Created only in the non-empty branch, so if logs become empty again the state is dropped
        // and scrolling starts over.
        val listState = rememberLazyListState()
        // heightIn caps the panel at 160dp; any longer log scrolls inside the LazyColumn.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 160.dp)
                .border(1.dp, Color.Gray.copy(alpha = 0.8f), RoundedCornerShape(8.dp))
                .padding(8.dp)
        ) {
            // Keep the newest log entry in view
            LaunchedEffect(logs.size) {
                // The effect is keyed on logs.size, so it restarts, cancelling any running
                // animation, only when the count changes. A same-size replacement does not scroll.
                // With 5 entries it scrolls to index 4.
                if (logs.isNotEmpty()) {
                    listState.animateScrollToItem(logs.size - 1)
                }
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState // Attach the state
            ) {
                // The header receives the whole list and stays pinned at the top while the entries
                // scroll under it.
                stickyHeader {
                    LogsViewHeader(logs)
                }
                // Entries are addressed by position with no keys.
                items(logs.size) { index ->
                    LogsViewItem(logs[index])
                }
            }
        }
    }
}

/**
 * Keeps its own copy of the chosen state for the field's text and reports each pick to the caller.
 * The parent's selection and this one are set together only through onStateSelected.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DriverStateDropdown(onStateSelected: (DriverState) -> Unit) {
    var expanded: Boolean by remember { mutableStateOf(false) }
    var selectedState: DriverState? by remember { mutableStateOf(null) }
    // Menu items follow the enum's declaration order.
    val states: Array<DriverState> = DriverState.values()

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = Modifier.wrapContentHeight()
    ) {
        // Read-only with a no-op onValueChange, so the text changes only through a menu pick.
        TextField(
            value = selectedState?.state ?: "Select Driver State",
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            label = { Text(text = "Driver State") },
            trailingIcon = {
                DriverStateDropdownTrailingIcon(expanded)
            }
        )
        // Dismissing by tapping outside closes the menu and leaves the selection unchanged.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // Each click stores the pick, collapses the menu, and only then notifies the caller.
            states.forEach { state: DriverState ->
                DropdownMenuItem(
                    text = { Text(state.state) },
                    onClick = {
                        selectedState = state
                        expanded = false
                        onStateSelected(state)
                    }
                )
            }
        }
    }
}
