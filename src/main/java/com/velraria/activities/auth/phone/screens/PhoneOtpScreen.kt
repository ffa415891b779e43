/*
 * Shows an SMS code entry screen with a digits-only field, a resend countdown and a Verify button,
 * all driven by three remembered states. The LaunchedEffect keyed on resendCount counts
 * remainingSeconds down once a second; at zero the countdown text gives way to a Resend button.
 * That button calls onResendOtp, puts the timer back to 60 and bumps resendCount so the effect
 * starts again. Verify checks only the length of the code and leaves any other check to the caller
 * of onOtpEntered.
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/** Digits in an SMS verification code. */
private const val CODE_LENGTH = 6

/**
 * SMS code entry for phoneNumber. Verify passes the typed code to onOtpEntered once it has all
 * its digits. Resend is offered after a 60-second countdown, which starts again on each resend.
 */
@Composable
fun PhoneOtpScreen(
    phoneNumber: String,
    onOtpEntered: (String) -> Unit,
    onResendOtp: () -> Unit
) {
    // Holds only digits, at most CODE_LENGTH of them, because the field's onValueChange filters
    // every edit before storing it.
    var code by remember { mutableStateOf("") }
    // Kept with remember rather than rememberSaveable, so if the screen leaves composition and
    // comes back, the countdown starts over at 60.
    var remainingSeconds by remember { mutableStateOf(60) }
    // Bumped on each resend so the countdown effect restarts.
    var resendCount by remember { mutableStateOf(0) }

    // Once remainingSeconds reaches 0 the loop ends and this effect is finished. It runs again
    // only when its key changes, which is why Resend must bump resendCount.
    LaunchedEffect(resendCount) {
        while (remainingSeconds > 0) {
            // The wait comes before each decrement, so going from 60 to 0 takes about sixty
            // one-second steps, and the loop condition is checked again after each step.
            delay(1.seconds)
            remainingSeconds--
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.auth_verify_phone_title),
            style = MaterialTheme.typography.h5,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.auth_verify_phone_subtitle),
            style = MaterialTheme.typography.body2,
            color = Color.Gray
        )
        Text(
            text = phoneNumber,
            style = MaterialTheme.typography.body1,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(32.dp))
        // Each edit drops every non-digit and keeps the first six digits. Pasting "12-34 56"
        // stores "123456", and typing a seventh digit after "123456" leaves "123456".
        OutlinedTextField(
            value = code,
            onValueChange = { value -> code = value.filter { it.isDigit() }.take(CODE_LENGTH) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.auth_verification_code_label)) },
            placeholder = { Text(stringResource(R.string.auth_verification_code_placeholder)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
        )
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.auth_didnt_receive_code),
                style = MaterialTheme.typography.subtitle2,
                color = Color.Gray
            )
            // While time remains, only the countdown shows, so a resend cannot be requested early.
            if (remainingSeconds > 0) {
                // Turns seconds into mm:ss. For 75 that is 75 / 60 = 1 and 75 % 60 = 15, giving
                // "01:15"; 5 gives "00:05".
                Text(
                    text = stringResource(
                        R.string.auth_resend_in,
                        String.format("%02d:%02d", remainingSeconds / 60, remainingSeconds % 60)
                    ),
                    style = MaterialTheme.typography.subtitle2,
                    color = Color.Gray
                )
            } else {
                // The timer must be back at 60 before resendCount++ restarts the effect, or the
                // new loop would see 0 and end at once.
                TextButton(
                    onClick = {
                        onResendOtp()
                        remainingSeconds = 60
                        resendCount++
                    }
                ) {
                    Text(
                        text = stringResource(R.string.auth_resend),
                        style = MaterialTheme.typography.subtitle2,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
        // Because input is capped at CODE_LENGTH, this enables only at exactly six digits; five
        // digits leave the button disabled.
        Button(
            onClick = { onOtpEntered(code) },
            modifier = Modifier.fillMaxWidth(),
            enabled = code.length == CODE_LENGTH
        ) {
            Text(stringResource(R.string.auth_verify))
        }
    }
}
