/*
 * Puts Compose content into an existing ComposeView and hands both view models, the full-screen
 * icon flag and the click callback to MediaPlayViewContentLambda.
 */
package com.velraria.activities.liveaudiotours.mediaplaying

import androidx.compose.ui.platform.ComposeView

import com.velraria.activities.liveaudiotours.LiveAudioToursViewModel

object MediaPlayViewComposeContent {

    fun setMediaViewIfAnyActive(
        composeView: ComposeView,
        mediaPlayingViewModel: MediaPlayingViewModel,
        liveAudioToursViewModel: LiveAudioToursViewModel,
        showFullScreenIcon: Boolean,
        onFullScreenClick: () -> Unit
    ) {
        // setContent replaces whatever the view already held, so calling this again rebuilds the
        // content with the new arguments.
        composeView.setContent {
            MediaPlayViewContentLambda(
                liveAudioToursViewModel = liveAudioToursViewModel,
                mediaPlayingViewModel = mediaPlayingViewModel,
                showFullScreenIcon = showFullScreenIcon,
                onFullScreenClick = onFullScreenClick
            )
        }
    }
}
