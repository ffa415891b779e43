/*
 * Shows a modal dialog built from two pieces of state. The first is the view model's messages
 * LiveData, observed so that each new list recomposes the dialog; the second is a draft string
 * remembered locally. Sending passes the draft to the view model and clears the field at once,
 * whatever the send's outcome. The dialog never hides itself: every close path calls onDismiss,
 * and the caller must stop composing it.
 */
package com.velraria.activities.uber.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.velraria.SearchUberOrderQuery.UberEvent
import com.velraria.activities.uber.helper.formatTime
import com.velraria.activities.uber.viewmodel.UberViewModel

/**
 * The trip's messages and events with the driver, newest first, and a field to send the driver a
 * message. A sent message is listed once the view model records it.
 */
@Composable
fun ChatScreenDialog(
    viewModel: UberViewModel,
    onDismiss: () -> Unit,
) {
    // Null until the LiveData delivers a value, so the empty notice also shows before the first
    // list arrives.
    val messages by viewModel.messages.observeAsState(initial = null)
    // Survives recomposition but not removal from composition, so reopening the dialog starts with
    // an empty draft.
    var message by remember { mutableStateOf("") }

    Dialog(onDismissRequest = onDismiss) {
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = MaterialTheme.colorScheme.background,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.LightGray)
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        "Chat with Driver",
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.titleLarge
                    )
                    // Has the same effect as tapping outside the dialog or pressing back.
                    IconButton(onClick = onDismiss) {
                        Icon(Icons.Default.Close, "close")
                    }
                }

                // A null list and an empty list both land here.
                if (messages.isNullOrEmpty()) {
                    Text(
                        text = "No messages yet",
                        modifier = Modifier.padding(8.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                } else {
                    // Capped at 320dp so a long history scrolls inside the dialog and the input
                    // row stays on screen.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 320.dp)
                            .padding(horizontal = 8.dp)
                    ) {
                        // orEmpty is there for the compiler: a delegated property cannot be
                        // smart-cast, although the value is non-empty in this branch.
                        items(messages.orEmpty()) { event ->
                            ChatEventItem(event)
                        }
                    }
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // singleLine means Enter does not add a line break, and the button is the only
                    // way to send.
                    OutlinedTextField(
                        value = message,
                        onValueChange = { message = it },
                        modifier = Modifier.weight(1f),
                        label = { Text("Message") },
                        singleLine = true,
                    )
                    // Disabled for empty or whitespace-only drafts; any other draft is sent as
                    // typed, untrimmed, so " hi " keeps its spaces.
                    IconButton(
                        onClick = {
                            viewModel.sendMessageToDriver(message)
                            message = ""
                        },
                        enabled = message.isNotBlank(),
                    ) {
                        Icon(Icons.Default.Send, "send")
                    }
                }
            }
        }
    }
}

/**
 * One event: its status (or type) and its time. Event times are in epoch seconds.
 */
@Composable
private fun ChatEventItem(event: UberEvent) {
    Column(modifier = Modifier.padding(vertical = 4.dp)) {
        // Falls back to the event type when status is null, and to an empty line when both are
        // null.
        Text(
            text = event.status ?: event.eventType.orEmpty(),
            style = MaterialTheme.typography.bodyLarge
        )
        event.eventTime?.let {
            // Seconds are scaled to milliseconds before formatting, so 1,700 s becomes 1,700,000
            // ms; a null time shows no second line.
            Text(
                text = formatTime(it * 1000L),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
