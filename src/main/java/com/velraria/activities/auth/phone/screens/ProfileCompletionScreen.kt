/*
 * Collects first name, last name and e-mail in local Compose state, and Continue hands them to
 * onContinue once the required fields are non-blank. The e-mail state is keyed on previousEmail,
 * so a newly reported address resets the field to that value; the name fields keep what was typed.
 * The error outline lasts only while the field still equals previousEmail. The warning caption
 * shows whenever previousEmail is non-null. Names are trimmed only when submitted, while the
 * e-mail is trimmed on every keystroke.
 */
package com.velraria.activities.auth.phone.screens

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
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.velraria.R

/**
 * Profile form after a phone sign-in. The name fields show only when needsName; without them the
 * names passed on are null. The e-mail field always shows, since AuthViewModel.submitProfile
 * always sets the e-mail; previousEmail (an address found taken) prefills it with a warning.
 * needsEmail (the account has no e-mail yet) draws the same form.
 */
@Composable
fun ProfileCompletionScreen(
    needsName: Boolean,
    needsEmail: Boolean,
    previousEmail: String?,
    onContinue: (String?, String?, String) -> Unit
) {
    var firstName by remember { mutableStateOf("") }
    var lastName by remember { mutableStateOf("") }
    // Keyed on previousEmail, so when it changes from null to a taken address, the field is
    // rebuilt holding that address. The same key keeps the field from overwriting itself on every
    // recomposition.
    var email by remember(previousEmail) { mutableStateOf(previousEmail ?: "") }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.auth_complete_profile_title),
            style = MaterialTheme.typography.h5,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.auth_complete_profile_subtitle),
            style = MaterialTheme.typography.body2,
            color = Color.Gray
        )
        Spacer(modifier = Modifier.height(32.dp))
        // When needsName is false these fields are not drawn, and the names sent on Continue are
        // null whatever is still in the state.
        if (needsName) {
            OutlinedTextField(
                value = firstName,
                onValueChange = { firstName = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.auth_first_name_label)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words)
            )
            Spacer(modifier = Modifier.height(16.dp))
            OutlinedTextField(
                value = lastName,
                onValueChange = { lastName = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.auth_last_name_label)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words)
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Trimming each edit means a leading or trailing space never stays in the field. A space
        // typed between words is dropped too, because "a " becomes "a" before the next letter
        // arrives; a pasted "a b" keeps its inner space.
        OutlinedTextField(
            value = email,
            onValueChange = { email = it.trim() },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.auth_email_label)) },
            singleLine = true,
            isError = previousEmail != null && email == previousEmail,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
        )
        // Keyed on previousEmail alone, so the warning stays visible even after the user has
        // edited the address.
        if (previousEmail != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.auth_email_conflict_warning),
                style = MaterialTheme.typography.caption,
                color = MaterialTheme.colors.error
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
        // Names are trimmed here, so "  Ann " is sent as "Ann". With needsName false the call is
        // (null, null, email).
        Button(
            onClick = {
                onContinue(
                    if (needsName) firstName.trim() else null,
                    if (needsName) lastName.trim() else null,
                    email
                )
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = email.isNotBlank() && (!needsName || (firstName.isNotBlank() && lastName.isNotBlank()))
        ) {
            Text(stringResource(R.string.auth_continue))
        }
    }
}
