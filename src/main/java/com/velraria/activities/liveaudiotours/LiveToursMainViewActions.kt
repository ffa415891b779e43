/*
 * Each function wraps its arguments in a callable class and returns it typed as a plain function
 * or composable slot, so screens pass plain lambdas around. The three list builders return
 * LazyListScope extension functions. Kotlin accepts a (LazyListScope) -> Unit value where
 * LazyListScope.() -> Unit is expected, so these builders can be passed straight to a LazyColumn.
 * closeIcon and languageListHeader are fixed composables that need no arguments.
 */
package com.velraria.activities.liveaudiotours

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velraria.R
import com.velraria.activities.liveaudiotours.models.AudioTours
import com.velraria.models.audiotours.AudioTourLocation
import com.velraria.models.audiotours.AudioTourRoute
import com.intuit.sdp.R as SDP

// The callbacks and slots LiveToursMainView and MainScaffoldView hand to their dialogs and top bar.
// They are built during composition, so each recomposition passes fresh ones.

fun dismissLanguageDialog(liveAudioToursViewModel: LiveAudioToursViewModel): () -> Unit =
    LiveToursMainViewSelectLanguageClose(liveAudioToursViewModel)

/**
 * The context is handed on along with the view model, unlike the other selectors, which get only
 * the view model.
 */
fun selectAudioTourLanguage(liveAudioToursViewModel: LiveAudioToursViewModel, context: Context): (AudioTours.ToursItem) -> Unit =
    LiveToursMainViewTourSelected(liveAudioToursViewModel, context)

fun dismissLocationDialog(liveAudioToursViewModel: LiveAudioToursViewModel): () -> Unit =
    LiveToursMainViewSelectLocationClose(liveAudioToursViewModel)

/**
 * Returns a handler taking the tapped location. LocationListContent passes each row's location to
 * it.
 */
fun selectAudioTourLocation(liveAudioToursViewModel: LiveAudioToursViewModel): (AudioTourLocation) -> Unit =
    LiveToursMainViewLocationSelected(liveAudioToursViewModel)

/**
 * Returns a handler for the tapped route, as used by the route list built in audioTourRouteItems.
 */
fun selectAudioTourRoute(liveAudioToursViewModel: LiveAudioToursViewModel): (AudioTourRoute) -> Unit =
    LiveToursMainViewRouteSelected(liveAudioToursViewModel)

/**
 * Back from the route dialog: closes only the prompt while it is shown, else leaves the screen.
 */
fun dismissAudioTourRoutes(
    liveAudioToursViewModel: LiveAudioToursViewModel,
    onDismissClick: () -> Unit,
    promptAudioTourRoutes: Boolean
): () -> Unit = LiveToursMainViewBackClick(liveAudioToursViewModel, onDismissClick, mutableStateOf(promptAudioTourRoutes))

/**
 * Returns the transcript dialog's dismiss callback.
 */
fun dismissTranscriptDialog(liveAudioToursViewModel: LiveAudioToursViewModel): () -> Unit =
    LiveToursMainViewClearTranscript(liveAudioToursViewModel)

/**
 * The slot creates a new mutableStateOf from the captured location each time it composes, so the
 * title follows the location given when topBarTitle was called.
 */
fun topBarTitle(activeAudioTourLocation: AudioTourLocation?): @Composable () -> Unit =
    { MainScaffoldViewTitle(mutableStateOf(activeAudioTourLocation)).invoke() }

/**
 * Wraps the dismiss icon as a composable slot for the top bar's navigation icon, carrying
 * onDismissClick.
 */
fun topBarNavigationIcon(onDismissClick: () -> Unit): @Composable () -> Unit =
    { MainScaffoldViewDismissIcon(onDismissClick).invoke() }

/**
 * A null route list is passed through unchanged to SelectAudioTourRouteListContent.
 */
internal fun audioTourRouteItems(
    audioTourRoutes: List<AudioTourRoute>?,
    onSelectAudioTourRoute: (AudioTourRoute) -> Unit
): LazyListScope.() -> Unit = SelectAudioTourRouteListContent(audioTourRoutes, onSelectAudioTourRoute)

/**
 * audioTours may be null, and it is handed on as-is to LanguageListContent.
 */
internal fun audioTourItems(
    audioTours: AudioTours?,
    onSelectAudioTour: (AudioTours.ToursItem) -> Unit
): LazyListScope.() -> Unit = LanguageListContent(audioTours, onSelectAudioTour)

/**
 * Unlike the other two builders, this one takes a non-null list, so an empty list simply adds no
 * rows.
 */
internal fun audioTourLocationItems(
    audioTourLocations: List<AudioTourLocation>,
    selectLocation: (AudioTourLocation) -> Unit
): LazyListScope.() -> Unit = LocationListContent(audioTourLocations, selectLocation)

/**
 * Close icon of the transcript dialog; it sits on a white circle, so it keeps the default tint.
 */
internal val closeIcon: @Composable () -> Unit = {
   Icon(
      painter = painterResource(R.drawable.ic_close_white),
      contentDescription = null
   )
}

/**
 * Sticky header of the language list.
 */
internal val languageListHeader: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.fsdk_choose_your_primary_language),
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(vertical = dimensionResource(id = SDP.dimen._8sdp)),
        style = MaterialTheme.typography.h6
    )
}

/**
 * The top bar's dismiss icon; it takes the bar's navigation icon colour.
 */
@Composable
fun VelrariaActivityDismissIcon() {
    // No tint is given, so Icon takes the current LocalContentColor. "Close" is the text
    // accessibility services read, while closeIcon gives none.
    Icon(
        painter = painterResource(id = R.drawable.ic_close_white),
        contentDescription = "Close"
    )
}
