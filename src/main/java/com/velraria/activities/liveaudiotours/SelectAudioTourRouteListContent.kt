/*
 * Builds the route-selection list as a function object. Invoking it with a LazyListScope adds a
 * top spacer item, then one item per route. Each of those items shows a turn icon and the route
 * name in a clickable row, followed by a divider. Tapping a row hands that route to the callback
 * given at construction.
 */
package com.velraria.activities.liveaudiotours

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.velraria.R
import com.velraria.models.audiotours.AudioTourRoute
import com.intuit.sdp.R.dimen

// Content of the route list: a header item followed by one clickable row and divider per route
internal class SelectAudioTourRouteListContent(
    private val audioTourRoutes: List<AudioTourRoute>?,
    private val onSelectAudioTourRoute: (AudioTourRoute) -> Unit
) : Function1<LazyListScope, Unit> {
  /**
   * Implementing Function1 lets an instance be passed wherever a (LazyListScope) -> Unit content
   * lambda is expected.
   */
  override fun invoke(scope: LazyListScope) {
    scope.item { Spacer(Modifier.height(dimensionResource(dimen._8sdp))) }
    // A null route list is treated as empty, so the list then holds only the spacer.
    val routes = audioTourRoutes ?: emptyList()
    // With no key, items are tracked by position; for three routes this adds indices 0, 1 and 2
    // after the spacer.
    scope.items(
      count = routes.size,
      key = null,
      contentType = { null }
    ) {
        // index counts within routes only, so the spacer item does not shift it.
        index: Int ->
      val route = routes[index]
      // The click lambda captures this item's route, so a tap reports exactly the route shown in
      // the row.
      Row(modifier = Modifier.fillMaxWidth().clickable { onSelectAudioTourRoute(route) }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(R.drawable.ic_turn_right), null, Modifier.padding(horizontal = dimensionResource(dimen._8sdp), vertical = dimensionResource(dimen._4sdp)).size(dimensionResource(dimen._48sdp)))
        Text(route.routeName, style = MaterialTheme.typography.body1)
      }
      // The divider is emitted inside each route item, so it also follows the last route.
      Divider(modifier = Modifier.padding(vertical = dimensionResource(dimen._4sdp)), color = colorResource(R.color.lightGrey))
    }
  }
}
