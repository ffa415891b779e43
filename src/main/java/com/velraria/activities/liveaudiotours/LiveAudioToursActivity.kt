/*
 * Gates the live audio tours screen behind background location permission using Jetpack Compose.
 * onCreate installs PermissionRequestScreen, which keeps two pieces of remembered state: whether
 * the permission is held and whether the snackbar is up. While the permission is missing, a card
 * holding the request launcher is shown. The launcher's result either switches the screen to
 * LiveToursMainView or raises the snackbar. The view model is read from the application object
 * rather than created per activity.
 */
package com.velraria.activities.liveaudiotours

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.core.content.ContextCompat
import com.velraria.R
import com.velraria.extras.FerryApp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveAudioToursActivity : Hilt_LiveAudioToursActivity() {
    /**
     * Resolved on first access, which happens during composition after onCreate has run; the
     * instance lives on the application object, so it outlives any single activity.
     */
    private val liveAudioToursViewModel: LiveAudioToursViewModel by lazy {
        (application as FerryApp).liveAudioToursViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PermissionRequestScreen()
        }
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    @Composable
    fun PermissionRequestScreen() {
        val context = LocalContext.current
        // Seeded from the system check only when this composable first enters composition; after
        // that it changes only through the launcher callback below, and setting it true recomposes
        // the Box into the main view.
        var isPermissionGranted by remember { mutableStateOf(isPermissionGranted(context)) }
        var showSnackbar by remember { mutableStateOf(false) }
        // RequestPermission reduces the system dialog's outcome to one Boolean; the remembered
        // launcher is handed to PermissionCardContent.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                isPermissionGranted = true
            } else {
                // No rationale dialog will be shown any more, so fall back to the snackbar
                if (!shouldShowRequestPermissionRationale(ACCESS_BACKGROUND_LOCATION)) {
                    // Only a denial after which rationale is no longer offered gets here; a denial
                    // while rationale is still allowed changes neither flag, so the card stays on
                    // screen.
                    showSnackbar = true
                }
            }
        }

        // Box stacks its children, so the snackbar, drawn after the content, lies over either the
        // card or the main view instead of pushing them aside.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            if (!isPermissionGranted) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.SpaceAround,
                    horizontalAlignment = Alignment.Start
                ) {
                    Card(modifier = Modifier
                        .wrapContentSize()
                        .padding(dimensionResource(id = com.intuit.sdp.R.dimen._12sdp))) {
                        PermissionCardContent(showSnackbar = showSnackbar, launcher = launcher)
                    }
                }
            } else {
                // The lambda ends this activity when LiveToursMainView invokes it.
                LiveToursMainView(liveAudioToursViewModel) { finish() }
            }

            // Checked apart from isPermissionGranted, so the snackbar shows whenever showSnackbar
            // is true, whichever view is underneath.
            if (showSnackbar) {
                Box(modifier = Modifier
                    .fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                    // actionOnNewLine puts the action row below the message; the dismiss button
                    // passes this activity, not the composition context, to onSnackbarActionClick.
                    Snackbar(
                        action = { SnackbarMessage(context, showSnackbar = showSnackbar) },
                        dismissAction = {
                            Button(onClick = { onSnackbarActionClick(this@LiveAudioToursActivity, showSnackbar = showSnackbar) },
                                modifier = Modifier.padding(dimensionResource(id = com.intuit.sdp.R.dimen._4sdp)),
                                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.colorPrimary))) {
                                LiveAudioToursButtonLabel()

                            }
                        }, actionOnNewLine = true) {
                        LiveAudioToursSnackbarContent()
                    }
                }
            }
        }
    }

    private fun isPermissionGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        const val TAG = "LiveAudioToursActivity"
    }

}
