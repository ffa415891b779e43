/*
 * Adds one tappable row and a divider per location to a lazy list. It implements (LazyListScope)
 * -> Unit, so an instance can be passed where list content is expected. The location list and the
 * callback are fixed at construction, and each invoke reads that same list again.
 */
package com.velraria.activities.liveaudiotours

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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.velraria.R
import com.velraria.models.audiotours.AudioTourLocation
import com.intuit.sdp.R as sdp

/**
 * Fills a lazy list with one tappable row per audio tour location; a tap passes that row's
 * location to selectLocation.
 */
internal class LocationListContent(private val audioTourLocations: List<AudioTourLocation>, private val selectLocation: (location: AudioTourLocation) -> Unit) : (LazyListScope) -> Unit {
  /**
   * with(scope) makes items() resolve on the given LazyListScope, and the value of with becomes
   * invoke's result.
   */
  override fun invoke(scope: LazyListScope) = with(scope) {
    // With a null key, rows are identified by index, so inserting a location shifts the state of
    // the rows after it.
    items(count = audioTourLocations.size, key = null, contentType = LocationContentTypeOf(LocationNoKey, audioTourLocations)) {
      // The index comes from items() and runs from 0 to size - 1, so indexing the list cannot go
      // past its end.
      val location: AudioTourLocation = audioTourLocations[it]
      // The whole row, padding included, is clickable, and LocationSelectAction carries this row's
      // location together with selectLocation.
      Row(modifier = Modifier.fillMaxWidth().padding(dimensionResource(id = sdp.dimen._4sdp)).clickable(onClick = LocationSelectAction(selectLocation = selectLocation, location = location)), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        // A null name shows an empty label, but the row still draws its arrow and stays tappable.
        Text(text = location.name ?: "", style = MaterialTheme.typography.subtitle1)
        Icon(painter = painterResource(id = R.drawable.ic_right_arrow), contentDescription = null)
      }
      // A divider follows every row, including the last one.
      Divider(modifier = Modifier.padding(vertical = dimensionResource(id = sdp.dimen._4sdp)), color = colorResource(id = R.color.lightGrey))
    }
  }
}
