/*
 * Shows an email one-time-code form: a title, a subtitle with the address, a code input, a resend
 * row under a 60-second cooldown, and a verify button. The input's callback writes both otpValue
 * and otpValueFilled, and the filled flag enables the verify button, which hands the current code
 * to onVerifyOtp. remainingSeconds drives the countdown effect and picks between a timer label and
 * a resend button. Pressing resend calls onResendOtp and then resets the counter to 60, which
 * starts the countdown again.
 */
package com.velraria.activities.auth.email.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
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
import androidx.compose.ui.unit.dp
import com.velraria.R
import com.velraria.activities.auth.email.components.OtpTextField
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

@Composable
fun EmailOtpScreen(
  email: String,
  onVerifyOtp: (String) -> Unit,
  onResendOtp: () -> Unit,
) {
  var otpValue by remember { mutableStateOf("") }
  var otpValueFilled by remember { mutableStateOf(false) }
  var remainingSeconds by remember { mutableStateOf(60) }

  // Counts the resend cooldown down once per second.
  LaunchedEffect(remainingSeconds > 0) {
    // The effect's key is whether time remains, not the count itself, so each decrement does not
    // relaunch it. Once the count reaches 0 the key becomes false. When resetTimer sets 60, the
    // key flips back to true and the loop runs again.
    while (remainingSeconds > 0) {
      delay(1.seconds)
      remainingSeconds--
    }
  }
  // remember keeps one lambda across recompositions. It only writes the state, and the countdown
  // restarts through the key change above.
  val resetTimer = remember { { remainingSeconds = 60 } }

  Column(
    modifier = Modifier.fillMaxSize().padding(24.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = stringResource(R.string.email_auth_verify_otp_title),
      fontWeight = FontWeight.Bold,
      style = MaterialTheme.typography.h5,
    )

    Spacer(modifier = Modifier.height(8.dp))

    Text(
      text = stringResource(R.string.email_auth_verify_otp_subtitle, email),
      color = Color.Gray,
      style = MaterialTheme.typography.body2,
    )

    Spacer(modifier = Modifier.height(32.dp))

    Surface(
      modifier = Modifier.fillMaxWidth().wrapContentHeight().background(Color.White).padding(20.dp),
      color = Color.White,
    ) {
      // The callback reports the text and a filled flag together. The flag, not the text length,
      // is what enables verification.
      OtpTextField(
        value = otpValue,
        onValueChange = { value, filled ->
          otpValue = value
          otpValueFilled = filled
        },
      )
    }

    Spacer(modifier = Modifier.height(24.dp))

    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        text = stringResource(R.string.email_auth_didnt_receive_otp),
        color = Color.Gray,
        style = MaterialTheme.typography.subtitle2,
      )

      // While time remains, only a label shows, so resending cannot happen until the count reaches
      // 0.
      if (remainingSeconds > 0) {
        Text(
          text = stringResource(R.string.email_auth_resend_in, formatTime(remainingSeconds)),
          color = Color.Gray,
          style = MaterialTheme.typography.subtitle2,
        )
      } else {
        // Resend first calls the caller's callback, then restarts the cooldown at 60 seconds.
        TextButton(
          onClick = {
            onResendOtp()
            resetTimer()
          },
        ) {
          Text(
            text = stringResource(R.string.email_auth_didnt_receive_otp),
            color = Color.Gray,
            style = MaterialTheme.typography.subtitle2,
          )
          Text(
            text = stringResource(R.string.email_auth_resend_otp),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.subtitle2,
            fontWeight = FontWeight.Bold,
          )
        }
      }
    }

    Spacer(modifier = Modifier.height(32.dp))

    // The button is enabled only while the input reports itself filled, and it passes otpValue
    // unchanged.
    Button(
      onClick = { onVerifyOtp(otpValue) },
      modifier = Modifier.fillMaxWidth(),
      enabled = otpValueFilled,
    ) {
      Text(
        text = stringResource(R.string.verify),
        style = MaterialTheme.typography.button,
      )
    }
  }
}

/**
 * Splits seconds into whole minutes and the remainder, each zero-padded to two digits: 60 gives
 * "01:00", 59 gives "00:59".
 */
private fun formatTime(seconds: Int): String {
  val mins = seconds / 60
  val secs = seconds % 60
  return String.format("%02d:%02d", mins, secs)
}
