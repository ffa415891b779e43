/*
 * Renders a centered full-screen warning for an email conflict, puts the given email into the
 * message, and offers three actions. The screen holds no state: each button only invokes its
 * callback, so the caller decides what happens next. The buttons are ranked by emphasis: a filled
 * button for trying a different email, an outlined one for logging in with that email, and a text
 * button for cancel.
 */
package com.velraria.activities.auth.phone.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun EmailConflictScreen(
    email: String,
    onTryDifferentEmail: () -> Unit,
    onLoginWithEmail: () -> Unit,
    onCancel: () -> Unit
) {
    // fillMaxSize with Arrangement.Center vertically centers the whole stack, and the 24dp padding
    // keeps the full-width buttons off the screen edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Tinted with the theme's error colour, with a string-resource content description so
        // screen readers announce the warning.
        Icon(
            imageVector = Icons.Filled.Warning,
            contentDescription = stringResource(com.velraria.R.string.auth_warning),
            modifier = Modifier.size(72.dp),
            tint = MaterialTheme.colors.error
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(com.velraria.R.string.auth_email_conflict_title),
            style = MaterialTheme.typography.h5,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The email is passed as a format argument, so it appears only where the
        // auth_email_conflict_message resource has a placeholder for it; gray keeps this text
        // secondary to the title.
        Text(
            text = stringResource(com.velraria.R.string.auth_email_conflict_message, email),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
            color = Color.Gray
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(com.velraria.R.string.auth_email_conflict_choose_option),
            style = MaterialTheme.typography.body2,
            fontWeight = FontWeight.Medium
        )
        // The 32dp gap separates the explanatory text from the action buttons, which sit 12dp
        // apart from each other.
        Spacer(modifier = Modifier.height(32.dp))
        // fillMaxWidth on each button keeps all three equally wide regardless of label length.
        Button(
            onClick = onTryDifferentEmail,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(com.velraria.R.string.auth_email_conflict_try_different))
        }
        Spacer(modifier = Modifier.height(12.dp))
        OutlinedButton(
            onClick = onLoginWithEmail,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(com.velraria.R.string.auth_email_conflict_login_with_email))
        }
        Spacer(modifier = Modifier.height(12.dp))
        TextButton(
            onClick = onCancel,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(com.velraria.R.string.common_cancel))
        }
    }
}
