/*
 * Renders the phone step as a centred column. Only the local digits are held here, and the dialing
 * code comes from selectedCountryCode, which the caller owns. Tapping the code button only calls
 * onCountryPickerClicked, so the caller must update selectedCountryCode for the button text to
 * change.
 */
package com.velraria.activities.auth.phone.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.velraria.R

/**
 * Phone number entry. The dialing code button opens the country picker; the field keeps digits
 * only. Continue passes the number and the selected dialing code to onSendOtp, which joins them.
 */
@Composable
fun PhoneInputScreen(
    selectedCountryCode: String,
    onSendOtp: (String, String) -> Unit,
    onCountryPickerClicked: () -> Unit
) {
    // The number starts empty and remember keeps it across recompositions. It has no key, so it is
    // not reset when selectedCountryCode changes.
    var phoneNumber by remember { mutableStateOf("") }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.auth_phone_input_title),
            style = MaterialTheme.typography.h5,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.auth_phone_input_subtitle),
            style = MaterialTheme.typography.body2,
            color = Color.Gray
        )
        Spacer(modifier = Modifier.height(32.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button shows selectedCountryCode exactly as given, followed by a drop-down arrow
            // whose description reuses the select-country string for screen readers.
            OutlinedButton(onClick = onCountryPickerClicked) {
                Text(selectedCountryCode)
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = stringResource(R.string.auth_select_country)
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            // Every edit is filtered down to digits, so pasting "(555) 123" stores "555123", and
            // any "+" or symbol the Phone keyboard offers is dropped. weight(1f) gives the field
            // the row width left after the code button and the 12 dp spacer.
            OutlinedTextField(
                value = phoneNumber,
                onValueChange = { value -> phoneNumber = value.filter { it.isDigit() } },
                modifier = Modifier.weight(1f),
                placeholder = { Text(stringResource(R.string.auth_phone_placeholder)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.auth_sms_rates_notice),
            style = MaterialTheme.typography.caption,
            color = Color.Gray
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The button is enabled once at least one digit is stored, since the filter leaves no
        // spaces that could pass isNotBlank. Length is not checked, so a single "1" enables it.
        Button(
            onClick = { onSendOtp(phoneNumber, selectedCountryCode) },
            modifier = Modifier.fillMaxWidth(),
            enabled = phoneNumber.isNotBlank()
        ) {
            Text(stringResource(R.string.auth_continue))
        }
    }
}
