/*
 * Collects a first and a last name in two remembered text states and reports them through one
 * callback. The button's enabled flag and its click handler both read the current states, so the
 * check and the values sent come from the same text.
 */
package com.velraria.activities.auth.email.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import com.velraria.R

/**
 * Name form shown after an e-mail sign-in whose account has no display name. Continue is enabled
 * once both names are filled, and passes them trimmed to onProfileSubmitted.
 */
@Composable
fun ProfileCompletionScreen(
  onProfileSubmitted: (String, String) -> Unit,
) {
  // Both names start empty, so Continue starts disabled. remember keeps them across recompositions
  // but not after the screen leaves composition.
  var firstName by remember { mutableStateOf("") }
  var lastName by remember { mutableStateOf("") }

  Column(
    modifier = Modifier.fillMaxSize().padding(24.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = stringResource(R.string.auth_complete_profile_title),
      fontWeight = FontWeight.Bold,
      style = MaterialTheme.typography.h5,
    )

    Spacer(modifier = Modifier.height(8.dp))

    Text(
      text = stringResource(R.string.auth_complete_profile_subtitle),
      color = Color.Gray,
      style = MaterialTheme.typography.body2,
    )

    Spacer(modifier = Modifier.height(32.dp))

    // Unlike the e-mail field, edits are stored untrimmed, so the field shows spaces as typed.
    // Trimming happens only when the form is submitted.
    OutlinedTextField(
      value = firstName,
      onValueChange = { firstName = it },
      modifier = Modifier.fillMaxWidth(),
      label = { Text(stringResource(R.string.auth_first_name_label)) },
      singleLine = true,
      keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Next),
    )

    Spacer(modifier = Modifier.height(16.dp))

    // Done on this field is only the IME action. No keyboardActions are set, so pressing it never
    // calls onProfileSubmitted; only the button does.
    OutlinedTextField(
      value = lastName,
      onValueChange = { lastName = it },
      modifier = Modifier.fillMaxWidth(),
      label = { Text(stringResource(R.string.auth_last_name_label)) },
      singleLine = true,
      keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Done),
    )

    Spacer(modifier = Modifier.height(32.dp))

    // isNotBlank treats whitespace-only names as empty. A first name of "  " with a last name of
    // "Lee" leaves the button disabled, while " Ana " and "Lee" enable it and submit "Ana" and
    // "Lee".
    Button(
      onClick = { onProfileSubmitted(firstName.trim(), lastName.trim()) },
      modifier = Modifier.fillMaxWidth(),
      enabled = firstName.isNotBlank() && lastName.isNotBlank(),
    ) {
      Text(
        text = stringResource(R.string.auth_continue),
        style = MaterialTheme.typography.button,
      )
    }
  }
}
