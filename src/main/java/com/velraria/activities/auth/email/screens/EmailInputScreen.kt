/*
 * Renders the e-mail step as one centred column: two texts picked by otpEnabled, the address field
 * and a Continue button. The address lives in remembered local state, and both the keyboard's Done
 * action and the button pass it to the same onContinue callback.
 */
package com.velraria.activities.auth.email.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.velraria.R

/**
 * Asks for the e-mail address. The title and subtitle say whether a 6-digit code (otpEnabled) or
 * a sign-in link will be sent. The typed address goes to onContinue as entered; the view model
 * checks it.
 */
@Composable
fun EmailInputScreen(
  otpEnabled: Boolean,
  onContinue: (String) -> Unit,
) {
  // The address starts empty, and remember keeps it across recompositions of this screen.
  var email by remember { mutableStateOf("") }

  Column(
    modifier = Modifier.fillMaxSize().padding(24.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.Start,
  ) {
    // The same otpEnabled flag picks both the title and the subtitle resources, so the two texts
    // always describe the same sign-in method.
    Text(
      text = stringResource(if (otpEnabled) R.string.email_auth_input_title_otp else R.string.email_auth_input_title_link),
      fontWeight = FontWeight.Bold,
      style = MaterialTheme.typography.h5,
    )

    Spacer(modifier = Modifier.height(8.dp))

    Text(
      text = stringResource(if (otpEnabled) R.string.email_auth_input_subtitle_otp else R.string.email_auth_input_subtitle_link),
      color = Color.Gray,
      style = MaterialTheme.typography.body2,
    )

    Spacer(modifier = Modifier.height(32.dp))

    // Each edit is stored trimmed. Typing "a" and then a space gives "a ", which is trimmed back
    // to "a", so a space can't be kept at either end and can only end up inside the address by
    // pasting a longer string.
    OutlinedTextField(
      value = email,
      onValueChange = { email = it.trim() },
      modifier = Modifier.fillMaxWidth(),
      label = { Text(stringResource(R.string.email_auth_email_label)) },
      placeholder = { Text(stringResource(R.string.email_auth_email_placeholder)) },
      singleLine = true,
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
      keyboardActions = KeyboardActions(onDone = { onContinue(email) }),
    )

    Spacer(modifier = Modifier.height(32.dp))

    // This button is never disabled, so onContinue can receive an empty string. The keyboard's
    // Done key sends the same value.
    Button(
      onClick = { onContinue(email) },
      modifier = Modifier.fillMaxWidth(),
    ) {
      Text(
        text = stringResource(R.string.email_auth_continue),
        style = MaterialTheme.typography.button,
      )
    }
  }
}
