/*
 * Stateless pieces of the sandbox log screen. The caller supplies the full log list to the header
 * and one line to each item, and it tracks the dropdown's open flag itself.
 */
package com.velraria.activities.uber.sandbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Sticky header of the sandbox log list: the number of lines and a Send button that mails them
 * all through [sendLogs].
 */
@Composable
fun LogsViewHeader(logs: List<String>) {
    // Read during composition because composition locals cannot be read inside the click lambda,
    // which captures this value instead.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Counts entries, not characters: a list of three lines shows Logs (3).
        Text(
            text = "Logs (${logs.size})",
            modifier = Modifier.padding(4.dp),
            fontWeight = FontWeight.Bold
        )
        // Lines are joined with the platform separator, so the lines a and b become "a\nb" on
        // Android; an empty list sends an empty string.
        TextButton(onClick = { sendLogs(context, logs.joinToString(System.lineSeparator())) }) {
            Text(text = "Send Logs", color = MaterialTheme.colorScheme.primary)
        }
    }
}

/**
 * One log line.
 */
@Composable
fun LogsViewItem(log: String) {
    Text(
        text = log,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 2.dp),
        fontSize = 12.sp
    )
}

/**
 * The arrow of the driver state dropdown, turned up while the menu is open.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DriverStateDropdownTrailingIcon(expanded: Boolean) {
    // This is a Material (not Material3) component, which is why the function opts in to
    // ExperimentalMaterialApi.
    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
}
