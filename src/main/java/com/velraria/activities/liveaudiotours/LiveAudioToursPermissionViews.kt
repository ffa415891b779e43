package com.velraria.activities.liveaudiotours

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.velraria.R
import com.intuit.sdp.R as SDP

// The permission card and snackbar of LiveAudioToursActivity.

/**
 * Why the screen needs background location, and a button that asks for it. Once the system will
 * no longer show its dialog (showSnackbar), the button is disabled and the snackbar leads to the
 * settings instead.
 */
@Composable
fun PermissionCardContent(
    showSnackbar: Boolean,
    launcher: ManagedActivityResultLauncher<String, Boolean>
) {
    Column(
        modifier = Modifier.padding(dimensionResource(id = SDP.dimen._12sdp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = SDP.dimen._8sdp)),
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = stringResource(id = R.string.fsdk_audiotours), style = MaterialTheme.typography.h6)
        Text(
            text = "Live audio tours play each chapter as you reach its place, also while the app is in the background. Allow location access all the time to start.",
            style = MaterialTheme.typography.body1
        )
        Button(
            onClick = LaunchBackgroundLocationPermission(launcher),
            enabled = !showSnackbar,
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.colorPrimary))
        ) {
            Text(text = "Allow location", color = Color.White)
        }
    }
}

/**
 * The snackbar's second line: where in the settings the permission is given.
 */
@Composable
fun SnackbarMessage(context: Context, showSnackbar: Boolean) {
    if (showSnackbar) {
        val appName = context.applicationInfo.loadLabel(context.packageManager)
        Text(text = "In $appName's settings, open Permissions > Location and choose \"Allow all the time\".")
    }
}

@Composable
fun LiveAudioToursButtonLabel() {
    Text(text = "Settings", color = Color.White)
}

@Composable
fun LiveAudioToursSnackbarContent() {
    Text(text = "Location permission was denied. Live audio tours need it all the time.")
}

/**
 * Opens this app's page in the system settings while the snackbar is shown.
 */
fun onSnackbarActionClick(activity: Activity, showSnackbar: Boolean) {
    if (showSnackbar) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
