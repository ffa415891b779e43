/*
 * Creates LiveAudioToursViewModel instances, taking its geofence manager and audio tours
 * repository from the application object.
 */
package com.velraria.activities.liveaudiotours

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velraria.extras.FerryApp

@Suppress("UNCHECKED_CAST")
class LiveAudioToursViewModelFactory(
    val application: FerryApp
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == LiveAudioToursViewModel::class.java) {
            return LiveAudioToursViewModel(application, application.geofenceManager, application.audioToursRepository) as T
        } else {
            // Requesting any other class fails here rather than returning a wrong type.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
