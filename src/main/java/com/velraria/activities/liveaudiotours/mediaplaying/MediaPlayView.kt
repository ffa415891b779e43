/*
 * Draws the bottom media player overlay and forwards user actions to MediaPlayingViewModel as
 * MediaPlayEvent posts or queue removals. MediaPlayViewContentLambda adds a draggable handle row
 * and feeds a chapter picked on the live audio tours screen into MediaPlayView. MediaPlayView
 * posts a Play event for it and renders MediaPlayActions whenever the observed MediaPlayState is
 * neither null nor None. MediaPlayActions lays out the title, close button, MediaPlayPauseView and
 * the optional queue of QueueItemView cards. None of these composables holds playback state
 * itself: every view is redrawn from LiveData turned into Compose state, so each control only
 * reflects what the view model emits next.
 */
package com.velraria.activities.liveaudiotours.mediaplaying

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.asFlow
import com.velraria.R
import com.velraria.activities.liveaudiotours.LiveAudioToursViewModel
import com.velraria.activities.liveaudiotours.mediaplaying.MediaPlayingViewModel.MediaPlayEvent
import com.velraria.activities.liveaudiotours.mediaplaying.MediaPlayingViewModel.MediaPlayState
import com.velraria.activities.liveaudiotours.mediaplaying.MediaPlayingViewModel.MediaToPlay
import com.intuit.sdp.R.dimen
import java.util.LinkedList
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The player overlay each ferry screen lays over its content (FerryBaseActivity). A chapter
 * highlighted on the live audio tours screen (a tap or an entered geofence) is played once, by the
 * first overlay that sees it, so a screen opened later does not start it again. While something
 * plays, a handle row sits on top of the player: the whole overlay can be dragged upward, the
 * full-screen icon (not on the live audio tours screen itself) opens that screen, and the close
 * icon stops playback.
 */
@Composable
fun MediaPlayViewContentLambda(
    liveAudioToursViewModel: LiveAudioToursViewModel,
    mediaPlayingViewModel: MediaPlayingViewModel,
    showFullScreenIcon: Boolean,
    onFullScreenClick: () -> Unit
) {
    // LiveData is turned into a Flow and collected as Compose state with null as the initial
    // value, so until the first emission the handle row and player are not drawn.
    val chapterToHighlight by liveAudioToursViewModel.chapterToHighlight.asFlow().collectAsState(null)
    val mediaPlayingState by mediaPlayingViewModel.mediaPlayingState.asFlow().collectAsState(null)
    // Keyed on the chapterToHighlight instance, so getContentIfNotHandled runs once per new value
    // and not on every recomposition; an already-handled chapter gives null, and a null play then
    // makes MediaPlayView post nothing.
    val play = remember(chapterToHighlight) { chapterToHighlight?.getContentIfNotHandled()?.mediaToPlay }
    // Remembered so the drag position survives recomposition; the same state object goes to both
    // the offset and the draggable modifier, which keeps them in step.
    val offsetY = remember { mutableStateOf(0F) }

    // Aligning the content to BottomCenter inside a full-size Box pins the overlay to the bottom
    // edge of the screen, and an offset of 0 leaves it there.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // The offset and draggable modifiers sit on the outer Column, so the handle row and the
        // player card move together as one block.
        Column(
                Modifier.fillMaxWidth()
                        .wrapContentHeight()
                        .offset(DragOffsetLambda(offsetY))
                        .draggable(orientation = Orientation.Vertical, state = rememberDraggableState(DragDeltaLambda(offsetY))),
                verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.Start
        ) {
            // The handle row shows only while something is loaded; a null state (before the first
            // emission) and None both hide it.
            if (mediaPlayingState != null && mediaPlayingState !is MediaPlayState.None) {
                Row(
                        Modifier.fillMaxWidth().background(colorResource(id = R.color.colorSecondary)),
                        Arrangement.SpaceBetween,
                        Alignment.CenterVertically
                ) {
                    IconButton(onClick = EmptyAction, content = dragHandleIcon)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (showFullScreenIcon) {
                            IconButton(onClick = onFullScreenClick, content = fullScreenIcon)
                        }
                        // Posts Stop and nothing else; the overlay disappears once the view model
                        // emits None.
                        IconButton(onClick = { mediaPlayingViewModel.postMediaEvent(MediaPlayEvent.Stop) }, content = closePlayerIcon)
                    }
                }
            }
            // Always composed, even while the state is None, so that its LaunchedEffect can post
            // the first Play event when nothing is playing yet.
            MediaPlayView(mediaPlayingViewModel, play, EmptyAction2)
        }
    }
}

/**
 * Icon slots of the overlay's handle row. Each passes a null contentDescription, so screen readers
 * treat these icons as decorative.
 */
private val dragHandleIcon: @Composable () -> Unit = {
      Icon(
         painter = painterResource(R.drawable.ic_drag_handle),
         contentDescription = null,
         tint = colorResource(R.color.white)
      )
   }

private val fullScreenIcon: @Composable () -> Unit = {
      Icon(
         painter = painterResource(R.drawable.ic_fullscreen),
         contentDescription = null,
         tint = colorResource(R.color.white)
      )
   }

private val closePlayerIcon: @Composable () -> Unit = {
      Icon(
         painter = painterResource(R.drawable.ic_close_white),
         contentDescription = null,
         tint = colorResource(R.color.white)
      )
   }

@Composable
fun MediaPlayView(mediaPlayingViewModel: MediaPlayingViewModel, play: MediaPlayingViewModel.MediaToPlay?, onPlayerClose: () -> Unit) {
    val mediaPlayingState by mediaPlayingViewModel.mediaPlayingState.asFlow().collectAsState(null)

    // Runs when first composed and again whenever play changes to a value that is not equal to the
    // last one; a null play launches an effect that does nothing.
    LaunchedEffect(play) {
        play?.let {
            mediaPlayingViewModel.postMediaEvent(
                    MediaPlayEvent.Play(it)
            )
        }
    }
    // A null or None state renders nothing here, so the overlay collapses to zero height.
    mediaPlayingState?.let {
        if (it !is MediaPlayState.None) {
            MediaPlayActions(mediaPlayingViewModel, it) { onPlayerClose() }
        }
    }
}

@Composable
fun MediaPlayActions(mediaPlayingViewModel: MediaPlayingViewModel, mediaPlayState: MediaPlayState, onPlayerClose: () -> Unit) {
    val showPlayItemsInQueue by mediaPlayingViewModel.showItemsInQueue.asFlow().collectAsState(false)
    // Starts from an empty LinkedList, so the queue section is empty until the view model emits.
    val queueMediaPlayEvent by mediaPlayingViewModel.queueMediaPlayItems.asFlow().collectAsState(LinkedList())
    Column(Modifier.fillMaxWidth().wrapContentHeight(), verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.Start) {
        Card(Modifier.fillMaxWidth().wrapContentHeight()) {
            Column(Modifier.fillMaxWidth()
                    .wrapContentHeight()
                    .background(colorResource(id = R.color.colorSecondary)),
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                Row(
                        Modifier.fillMaxWidth(),
                        Arrangement.Start,
                        Alignment.CenterVertically
                ) {
                    // The weight pushes the close button to the end of the row; a missing
                    // mediaInfoToPlay shows an empty title.
                    Text(
                            mediaPlayState.mediaInfoToPlay?.title ?: "",
                            Modifier.padding(vertical = dimensionResource(id = dimen._6sdp), horizontal = dimensionResource(id = dimen._12sdp))
                                    .weight(1f, true),
                            color = colorResource(id = R.color.white),
                            style = MaterialTheme.typography.subtitle1
                    )
                    // Stop is posted first and then the caller is told, so whatever onPlayerClose
                    // does runs after the view model has been asked to stop.
                    IconButton(onClick = {
                        mediaPlayingViewModel.postMediaEvent(MediaPlayEvent.Stop)
                        onPlayerClose()
                    }) {
                        Icon(painter = painterResource(id = R.drawable.ic_close), contentDescription = "Close Player")
                    }
                }
                Divider(Modifier.padding(vertical = dimensionResource(id = dimen._2sdp)), color = colorResource(id = R.color.lightGrey))
                MediaPlayPauseView(mediaPlayState) {
                    // Picks the event from the state captured in this composition: Playing pauses,
                    // while Paused and Completed both post Play with the same mediaToPlay;
                    // Preparing, Error and any other state ignore the tap.
                    when (mediaPlayState) {
                        is MediaPlayState.Playing      -> {
                            mediaPlayingViewModel.postMediaEvent(MediaPlayEvent.Pause)
                        }
                        is MediaPlayState.Paused       -> {
                            mediaPlayingViewModel.postMediaEvent(
                                    MediaPlayEvent.Play(mediaPlayState.mediaToPlay)
                            )
                        }
                        is MediaPlayState.Completed    -> {
                            mediaPlayingViewModel.postMediaEvent(
                                    MediaPlayEvent.Play(mediaPlayState.mediaToPlay)
                            )
                        }
                        else -> {}
                    }
                }
                // The queue section is driven by showItemsInQueue alone; when it is false the
                // queue is hidden even if items exist.
                if (showPlayItemsInQueue) {
                    // Copied into a List for items(); the header and divider appear only for a
                    // non-empty queue, while the LazyRow is still composed, with nothing in it.
                    val queueItemsList = queueMediaPlayEvent.toList()
                    if (queueItemsList.isNotEmpty()) {
                        Text(
                                "Next audio tours",
                                Modifier.padding(vertical = dimensionResource(id = dimen._6sdp), horizontal = dimensionResource(id = dimen._12sdp)),
                                color = colorResource(id = R.color.white),
                                style = MaterialTheme.typography.h6
                        )
                        Divider(Modifier.padding(vertical = dimensionResource(id = dimen._2sdp)), color = colorResource(id = R.color.orange))
                    }
                    LazyRow(Modifier.fillMaxWidth().wrapContentHeight()) {
                        // filePath is the stable item key, so queue entries must have distinct
                        // file paths, because LazyRow does not accept duplicate keys.
                        items(queueItemsList, key = { it.filePath }) { item ->
                            QueueItemView(item) {
                                // Passes the exact MediaToPlay from this card, so removal depends
                                // on how the view model matches that item in its queue.
                                mediaPlayingViewModel.removeFromQueue(item)
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun QueueItemView(mediaToPlay: MediaToPlay, removeFromQueue: (() -> Unit)) {
    Card(
            Modifier.padding(dimensionResource(id = dimen._4sdp))
                    .width(dimensionResource(id = dimen._200sdp)).wrapContentHeight()
    ) {
        Box(modifier = Modifier.fillMaxWidth()
                .wrapContentHeight()
                .background(color = colorResource(id = R.color.lightGrey)), contentAlignment = Alignment.TopStart) {
            Column(
                    Modifier.fillMaxWidth().wrapContentHeight(),
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                Text(
                        mediaToPlay.title,
                        Modifier.padding(vertical = dimensionResource(id = dimen._6sdp), horizontal = dimensionResource(id = dimen._12sdp)),
                        color = colorResource(id = R.color.black),
                        style = MaterialTheme.typography.subtitle2
                )
                Text(
                        mediaToPlay.durationInSeconds.toDuration(DurationUnit.SECONDS).toString(),
                        Modifier.padding(vertical = dimensionResource(id = dimen._6sdp), horizontal = dimensionResource(id = dimen._12sdp)),
                        color = colorResource(id = R.color.grey),
                        style = MaterialTheme.typography.caption
                )
            }
            // Composed after the Column inside the same Box, so the remove button is drawn over
            // the text at the top end rather than below it.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
                IconButton(onClick = { removeFromQueue() }, Modifier.padding(dimensionResource(id = dimen._4sdp))) {
                    Icon(painter = painterResource(id = R.drawable.ic_close), contentDescription = "Remove from queue")
                }
            }
        }
    }
}

@Composable
fun MediaPlayPauseView(mediaPlayState: MediaPlayState, onPlayPauseClick: () -> Unit) {
    // Only Playing and Paused carry a position; Completed, Preparing and the rest start from 0.
    val currentAt = when (mediaPlayState) {
        is MediaPlayState.Playing -> mediaPlayState.currentAt
        is MediaPlayState.Paused  -> mediaPlayState.pausedAt
        else                      -> 0
    }
    // Completed has no duration of its own, so the item's seconds are converted to milliseconds
    // (180 s becomes 180000); other states use 1000 so the slider range is 0..1.
    val duration = when (mediaPlayState) {
        is MediaPlayState.Playing   -> mediaPlayState.duration
        is MediaPlayState.Paused    -> mediaPlayState.duration
        is MediaPlayState.Completed -> mediaPlayState.mediaToPlay.durationInSeconds * 1000
        else                        -> 1000
    }
    // Integer division drops the fraction: Playing at currentAt 65400 with duration 180000 gives
    // timeLeft 65 and totalTime 180.
    val timeLeft = (currentAt) / 1000L
    val totalTime = (duration) / 1000L

    Row(Modifier.padding(dimensionResource(id = dimen._8sdp))
            .fillMaxWidth()
            .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = { onPlayPauseClick() },
                Modifier
                        .padding(dimensionResource(id = dimen._2sdp))
                        .size(dimensionResource(id = dimen._32sdp))) {
            // The icon alone shows the state: pause while playing, a download icon while
            // preparing, a red error icon on Error, and play for Paused, Completed and the rest.
            Icon(
                    painter = painterResource(id = when (mediaPlayState) {
                        is MediaPlayState.Playing   -> R.drawable.ic_pause_button
                        is MediaPlayState.Preparing -> R.drawable.ic_downloading
                        is MediaPlayState.Error     -> R.drawable.ic_error
                        else                        -> R.drawable.ic_play_button
                    }),
                    contentDescription = null,
                    tint = colorResource(id = if (mediaPlayState is MediaPlayState.Error) R.color.red else R.color.white)
            )
        }
        // On Error the slider and the time are replaced by the exception message, with a fixed
        // fallback text when the message is null.
        if (mediaPlayState is MediaPlayState.Error) {
            Text(
                    mediaPlayState.exception.message ?: "Error occurred!",
                    Modifier.padding(dimensionResource(id = dimen._4sdp))
            )
        } else {
            // Display-only progress bar
            Slider((timeLeft).toFloat(), onValueChange = {}, Modifier.weight(1f), enabled = false, valueRange = (0f..totalTime.toFloat()))
            // Shows what is left rather than elapsed time: with the numbers above, 180 - 65 = 115
            // seconds prints as "1m 55s"; for Completed it prints the full length, because its
            // position is 0.
            Text(
                    (totalTime - timeLeft).toDuration(DurationUnit.SECONDS).toString(),
                    color = colorResource(id = R.color.black),
                    style = MaterialTheme.typography.caption
            )
        }
    }
}
