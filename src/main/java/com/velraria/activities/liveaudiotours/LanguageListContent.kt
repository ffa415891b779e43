/*
 * Builds the lazy-list body of the audio tour language picker: a pinned header, then one tappable
 * row per tour item showing its display name, a right-arrow icon and a grey divider. Tapping a row
 * passes that item to the callback given at construction.
 */
package com.velraria.activities.liveaudiotours

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.velraria.R
import com.velraria.activities.liveaudiotours.models.AudioTours
import com.intuit.sdp.R as sdp

/**
 * Implements (LazyListScope) -> Unit so an instance can be passed directly wherever LazyColumn
 * content is expected.
 */
internal class LanguageListContent(private val audioTours: AudioTours?, private val onSelectAudioTour: (item: AudioTours.ToursItem) -> Unit) : (LazyListScope) -> Unit {
  @OptIn(ExperimentalFoundationApi::class)
  public override fun invoke(
    scope: LazyListScope,
  ) = with(scope) {
    // Added before the items, so it stays pinned at the top while the rows scroll beneath it.
    stickyHeader(content = languageListHeader)
    // A null tour list becomes empty, leaving only the header on screen.
    val list: List<AudioTours.ToursItem> = audioTours.orEmpty()
    // With a null key, rows are identified by position, so row state stays with an index rather
    // than with a tour item if the list changes.
    items(count = list.size, key = null, contentType = SelectAudioTourLanguageContentTypeAt(SelectAudioTourLanguageNoItemKey, list)) {
      val item: AudioTours.ToursItem = list.get(index = it)
      Row(modifier = Modifier.fillMaxWidth().padding(dimensionResource(id = sdp.dimen._4sdp)).clickable(onClick = SelectAudioTourLanguageItemClick(onSelectAudioTour=onSelectAudioTour, item=item)), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(text = item.displayName, style = MaterialTheme.typography.subtitle1)
        Icon(painter = painterResource(id = R.drawable.ic_right_arrow), contentDescription = null)
      }
      val color: Color = colorResource(id = R.color.lightGrey)
      Divider(modifier = Modifier.padding(vertical = dimensionResource(id = sdp.dimen._4sdp)), color = color)
    }
  }
}
