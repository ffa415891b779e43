/*
 * Wraps a Compose permission launcher as a no-argument function that, when called, asks the system
 * for background location permission.
 */
package com.velraria.activities.liveaudiotours

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import androidx.activity.compose.ManagedActivityResultLauncher

internal class LaunchBackgroundLocationPermission(
    private val requestPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>
): () -> Unit {
    override fun invoke() {
        requestPermissionLauncher.launch(ACCESS_BACKGROUND_LOCATION)
    }
}
