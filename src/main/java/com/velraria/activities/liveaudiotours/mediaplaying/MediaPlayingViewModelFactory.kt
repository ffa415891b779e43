/*
 * Supplies ViewModelProvider with a MediaPlayingViewModel built from the FerryApp passed in; any
 * other requested class throws.
 */
package com.velraria.activities.liveaudiotours.mediaplaying

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.velraria.extras.FerryApp

class MediaPlayingViewModelFactory(val application: FerryApp) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class equality, so even a subclass of MediaPlayingViewModel is rejected.
        if (modelClass == MediaPlayingViewModel::class.java) {
            return MediaPlayingViewModel(application) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
