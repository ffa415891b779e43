package com.velraria.activities.uber.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Draws nothing, so any slot given this lambda stays empty.
 */
val tripDetailsContent1: @Composable () -> Unit = {
}

val tripDetailsContent2: @Composable () -> Unit = {
}

/**
 * The RowScope receiver fits a Compose Button's content slot. White text depends on the button
 * background for contrast.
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
 * Styled like the Done contents, with only the label different, so a style change must be repeated
 * in each.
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
