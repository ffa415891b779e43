/*
 * Shows a post-trip dialog that lets the rider choose a preset tip or type a whole-number amount,
 * and then confirm or cancel. The typed text lives only in local Compose state, seeded from the
 * view model's tip amount. Preset taps and text edits both write that one string, so the
 * highlighted circle and the text field always agree. Only the Next button writes the amount back
 * through setTipAmount before reporting it. Every other exit path reports null.
 */
package com.velraria.activities.uber.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.velraria.activities.uber.viewmodel.UberViewModel

@Composable
fun TipDialog(
    viewModel: UberViewModel,
    onDismiss: (String?) -> Unit,
) {
    // Starts as an empty string until the LiveData delivers a value.
    val tipAmountFromVm by viewModel.getTipAmount().observeAsState(initial = "")

    // The remember has no keys, so this captures the observed value only on first composition.
    // Later emissions do not overwrite what the user has typed.
    var tipAmount by remember { mutableStateOf(tipAmountFromVm ?: "") }
    // Re-evaluates whenever tipAmount changes, because the block reads that state.
    val isValidTipAmount by remember {
        // The elvis operator binds tighter than the comparison, so this reads as (parsed ?: 0) >
        // 0. For example, "" and "0" give false and "05" gives true. A digit string too large for
        // Int parses to null, so it counts as 0 and is also false.
        derivedStateOf { tipAmount.toIntOrNull() ?: 0 > 0 }
    }

    // These are the preset amounts shown as circles. They are compared as Ints against the parsed
    // text.
    val tipOptions = listOf(1, 3, 5)
    // Tapping outside the dialog or pressing back ends it without a tip, the same as close and
    // Cancel.
    Dialog(onDismissRequest = { onDismiss(null) }) {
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
                        .background(Color.LightGray),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            "Add Tip",
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.titleLarge
                        )

                        IconButton(
                            onClick = { onDismiss(null) },
                        ) {
                            Icon(Icons.Default.Close, "close")
                        }
                    }
                }

                Spacer(modifier = Modifier.height(4.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = "Your trip is completed!",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium
                    )
                }

                // Typing "3" highlights the 3 circle, and any other value highlights none. Tapping
                // a circle replaces the text with that number.
                TipSelection(
                    tipAmounts = tipOptions,
                    selected = tipAmount.toIntOrNull() ?: 0,
                    onTipSelected = {
                        tipAmount = it.toString()
                    }
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = "Add a Tip for Driver",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleSmall
                    )
                }

                OutlinedTextField(
                    value = tipAmount,
                    onValueChange = {
                        if (it.all { char -> char.isDigit() }) {
                            tipAmount = it
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    label = { Text("Custom Amount") },
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )

                // The view model is updated before onDismiss. A caller that reads the view model
                // in its callback therefore already sees the new amount.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    onClick = {
                        viewModel.setTipAmount(tipAmount)
                        onDismiss(tipAmount)
                    },
                    enabled = isValidTipAmount,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary,
                    ),
                ) {
                    Text("Next")
                }

                // Cancel leaves the view model's stored amount untouched.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    onClick = { onDismiss(null) },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.error
                    )
                ) {
                    Text("Cancel")
                }
            }
        }
    }
}

/**
 * Draws one fixed-size circle per amount in a spaced row. The circle whose value equals selected
 * gets the primaryContainer fill and the rest are white. A tap reports the circle's own value.
 * Passing 0 for selected highlights nothing.
 */
@Composable
fun TipSelection(
    tipAmounts: List<Int>,
    selected: Int,
    onTipSelected: (Int) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top,
    ) {
        // Modifier order matters here: clip comes first, so the click ripple and the later
        // background are both confined to the circle. The border is drawn on the same CircleShape.
        tipAmounts.forEach { tipValue ->
            Box(
                modifier = Modifier
                    .size(72.dp)
                    .clip(CircleShape)
                    .border(
                        width = 1.dp,
                        color = Color.Black,
                        shape = CircleShape
                    )
                    .clickable {
                        onTipSelected(tipValue)
                    }
                    .background(if (selected == tipValue) MaterialTheme.colorScheme.primaryContainer else Color.White),
                contentAlignment = Alignment.Center,
            ) {
                // The first $ is a literal and $tipValue is interpolated, so a value of 3 renders
                // as "$3".
                Text(
                    text = "$$tipValue",
                    style = MaterialTheme.typography.displaySmall
                )
            }
        }
    }
}
