/*
 * Edits the rider's phone number in a local copy seeded from the view model. Each keystroke is
 * filtered, and the result is checked before Next is enabled. The view model is written only on
 * Next. The close icon, Cancel and dismissal leave the stored number untouched, so edits made
 * before them are lost. The dialog never hides itself: the caller must stop composing it in
 * onDismiss.
 */
package com.velraria.activities.uber.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.velraria.activities.uber.viewmodel.UberViewModel

/**
 * Asks the rider for the phone number the driver can reach them on, before the ride is ordered.
 * It starts from the number already given. Next stores the number in the view model and reports
 * it; closing, back and Cancel report null.
 */
@Composable
fun PhoneNumberDialog(
    viewModel: UberViewModel,
    onDismiss: (String?) -> Unit,
) {
    // Yields the empty initial value until the LiveData has one; the ?: below covers a null value
    // from it.
    val phoneNumberFromVm by viewModel.getPhoneNumber().observeAsState(initial = "")
    // remember reads the stored number only on the first composition. If the view model's value
    // arrives later, the field keeps its empty start and is not refilled.
    var phoneNumber by remember { mutableStateOf(phoneNumberFromVm ?: "") }
    // Digits with an optional leading +, at least 7 digits.
    val isValidPhoneNumber = phoneNumber.removePrefix("+").let { it.length >= 7 && it.all { char -> char.isDigit() } }

    // Outside taps and back report null, just like Cancel.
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
                        .background(Color.LightGray)
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        "Phone Number",
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.titleLarge
                    )
                    // Gives the same result as Cancel.
                    IconButton(
                        onClick = { onDismiss(null) },
                    ) {
                        Icon(Icons.Default.Close, "close")
                    }
                }

                Text(
                    text = "Your driver will contact you on this number",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleSmall
                )

                // KeyboardType.Phone only chooses the keyboard; the filter in onValueChange is
                // what keeps other characters out, including pasted text.
                OutlinedTextField(
                    value = phoneNumber,
                    onValueChange = {
                        if (it.all { char -> char.isDigit() || char == '+' }) {
                            // An edit containing any other character is dropped whole, so pasting
                            // "555-1234" leaves the field unchanged. Plus signs pass anywhere, so
                            // "12+34" is accepted here but fails the validity check.
                            phoneNumber = it
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    label = { Text("Phone Number") },
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Phone),
                    singleLine = true,
                )

                // Enabled by the check above. "+1234567" passes with seven digits after the plus,
                // "123456" fails with six, and "++1234567" fails because only one leading plus is
                // removed. setPhoneNumber is called before onDismiss.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    onClick = {
                        viewModel.setPhoneNumber(phoneNumber)
                        onDismiss(phoneNumber)
                    },
                    enabled = isValidPhoneNumber,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary,
                    ),
                ) {
                    Text("Next")
                }

                // Reports null without calling setPhoneNumber, so any number typed is discarded.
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
