/*
 * Shows the chapters of a live audio tour as cards, either in a vertical list or a horizontal
 * strip. Chapters and settings come from LiveData on LiveAudioToursViewModel and are turned into
 * Compose state. LiveToursBottomList picks the layout from the list-only flag and the current
 * media play state. LiveTourItemView draws one card per chapter. MediaInActiveView draws the idle
 * play row, whose button passes the chapter back to the view model through setChapterToHighlight.
 */
package com.velraria.activities.liveaudiotours

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.asFlow
import com.velraria.R
import com.velraria.activities.liveaudiotours.mediaplaying.MediaPlayingViewModel
import com.velraria.activities.liveaudiotours.models.AudioTours
import com.intuit.sdp.R as SdpR
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun LiveToursBottomList(liveAudioToursViewModel: LiveAudioToursViewModel) {
    // Chapters start as an empty list until the LiveData emits, so the first frame draws no cards.
    val chapters by liveAudioToursViewModel.chapters.asFlow().collectAsState(initial = listOf())
    val useListViewOnly by liveAudioToursViewModel.useListViewOnly.asFlow()
        .collectAsState(initial = false)

    // A null initial value counts as "not playing" in the check below, so the strip can show
    // before any play state arrives.
    val mediaPlayState by liveAudioToursViewModel.mediaPlayingViewModelInstance.mediaPlayingState.asFlow()
        .collectAsState(initial = null)

    // List mode wins whatever the play state is. In strip mode, any play state other than null or
    // None makes this function draw nothing at all.
    if (useListViewOnly) {
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight()
        ) {
            // With weight(1f, false) the list shrinks to fit its content when short and never
            // grows past the column's remaining height.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f, false)
            ) {
                // Lazy list keys must be unique, so no two chapters may share an order value. The
                // key also keeps each item's state tied to its chapter when the list changes.
                items(chapters, key = { it.order }) { item ->
                    LiveTourItemView(
                        chapter = item,
                        liveAudioToursViewModel = liveAudioToursViewModel
                    )
                }
            }
        }

    }
    //Lazy-Row
    else if (mediaPlayState == null || mediaPlayState is MediaPlayingViewModel.MediaPlayState.None) {
        LazyRow(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
        ) {
            // Uses the same order key as the vertical list, so the same uniqueness rule applies
            // here.
            items(chapters, key = { it.order }) { item ->
                LiveTourItemView(
                    chapter = item,
                    liveAudioToursViewModel = liveAudioToursViewModel
                )
            }
        }

    }
}

@Composable
fun LiveTourItemView(
    chapter: AudioTours.ToursItem.Chapter, liveAudioToursViewModel: LiveAudioToursViewModel,
) {
    // The card has a fixed size of 200 by 100 sdp, so the title and play row must fit in that
    // space or scroll.
    Card(
        modifier = Modifier.padding(dimensionResource(SdpR.dimen._8sdp))
            .width(dimensionResource(SdpR.dimen._200sdp))
            .height(dimensionResource(SdpR.dimen._100sdp))
            .wrapContentHeight()
    ) {
        // The vertical scroll lets content taller than the fixed card height scroll inside the
        // card instead of being cut off.
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
                .verticalScroll(rememberScrollState())
                .background(colorResource(R.color.lightGrey))
        ) {
            Text(
                text = chapter.title, modifier = Modifier.padding(
                    horizontal = dimensionResource(SdpR.dimen._12sdp),
                    vertical = dimensionResource(SdpR.dimen._6sdp)
                ), color = colorResource(R.color.primaryColor), style = MaterialTheme.typography.subtitle1
            )

            Divider(modifier = Modifier.padding(vertical = dimensionResource(SdpR.dimen._2sdp)).background(colorResource(R.color.lightGrey)))
            // A missing duration is shown as zero. The click does not play anything here; it hands
            // an extended copy of this chapter to the view model to highlight.
            MediaInActiveView(
                duration = chapter.durationInSeconds ?: 0,
                onPlayClick = {
                    liveAudioToursViewModel.setChapterToHighlight(chapter.toExtendedChapter())
                }
            )
            Spacer(modifier = Modifier.padding(vertical = dimensionResource(SdpR.dimen._2sdp)))
        }
    }

}

@Composable
fun MediaInActiveView(
    duration: Int,
    onPlayClick: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(dimensionResource(SdpR.dimen._8sdp)).fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = {
                onPlayClick()
            }, modifier = Modifier.padding(dimensionResource(SdpR.dimen._2sdp)).size(
                dimensionResource(
                    SdpR.dimen._32sdp
                )
            )
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_play_arrow),
                contentDescription = stringResource(id = R.string.content_description_play),
            )
        }

        // This slider is disabled and fixed, so it is only a visual placeholder for progress. Its
        // weight fills the space between the button and the duration text.
        Slider(
            value = 0f, onValueChange = {}, modifier = Modifier.weight(1f), enabled = false,
            valueRange = 1f..100f
        )
        // Kotlin Duration formatting means 125 seconds shows as "2m 5s", 3600 shows as "1h" and 0
        // shows as "0s".
        Text(
            text = duration.toDuration(DurationUnit.SECONDS).toString(),
            color = colorResource(R.color.black), style = MaterialTheme.typography.caption
        )
    }


}
