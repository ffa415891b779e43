/*
 * Builds the Compose screen for live audio tours from LiveAudioToursViewModel's LiveData, which is
 * turned into flows and collected as state so that each change recomposes the screen.
 * LiveToursMainView draws MainScaffoldView first and then adds dialogs and a loading overlay, each
 * shown when its view-model value asks for it. MainScaffoldView puts a top bar over an optional
 * map, a list and a column of action buttons. Button taps and dialog choices go back to the view
 * model through callbacks, and the values it posts drive the next recomposition. The three chooser
 * dialogs share one shape: a rounded white column holding a LazyColumn whose content comes from an
 * item-builder helper.
 */
package com.velraria.activities.liveaudiotours

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.asFlow
import com.velraria.R
import com.velraria.activities.liveaudiotours.models.AudioTours
import com.velraria.models.audiotours.AudioTourLocation
import com.velraria.models.audiotours.AudioTourRoute
import com.intuit.sdp.R as SDP


/**
 * Each collected value holds its initial value until the LiveData first emits, so on the first
 * frame no dialog, route list, transcript or loading overlay is shown.
 */
@Composable
fun LiveToursMainView(
    liveAudioToursViewModel: LiveAudioToursViewModel,
    onDismissClick: () -> Unit
) {

    // asFlow bridges LiveData to a Flow, and collectAsState keeps the latest value as Compose
    // state, so a new route list posted by the view model recomposes this function.
    val audioTourRoutes by liveAudioToursViewModel.audioTourRoutes.asFlow()
        .collectAsState(initial = null)

    val audioTours by liveAudioToursViewModel.audioTours.asFlow().collectAsState(initial = null)

    val chapterToShowTranscript by liveAudioToursViewModel.chapterToShowTranscript.asFlow()
        .collectAsState(
            initial = null
        )

    val showLanguageChooserDialog by liveAudioToursViewModel.showLanguageChooserDialog.asFlow()
        .collectAsState(
            initial = false
        )

    val showAudioTourLocationChooserDialog by liveAudioToursViewModel.showAudioTourLocationChooserDialog.asFlow()
        .collectAsState(
            initial = false
        )

    // Starts as an empty list rather than null, because SelectAudioTourLocation takes a non-null
    // list and may be opened before any locations arrive.
    val sortedAudioTourLocations by liveAudioToursViewModel.audioTourLocations.asFlow()
        .collectAsState(initial = emptyList())

    val activeAudioTourLocation by liveAudioToursViewModel.activeAudioTourLocation.asFlow()
        .collectAsState(initial = null)

    val loading by liveAudioToursViewModel.loading.asFlow().collectAsState(initial = false)

    // Never drawn directly: it is only passed with onDismissClick to dismissAudioTourRoutes, so
    // dismissing the route dialog can depend on it.
    val promptAudioTourRoutes by liveAudioToursViewModel.promptAudioTourRoutes.asFlow()
        .collectAsState(initial = false)


    // Composables placed after the scaffold are declared later and draw above it, which is what
    // lets the loading overlay cover the screen.
    MaterialTheme {


        //Main Scaffold
        MainScaffoldView(liveAudioToursViewModel = liveAudioToursViewModel, onDismissClick)


        //Dialogs
        val context = LocalContext.current
        // The helpers such as dismissLanguageDialog and selectAudioTourLanguage are called with
        // the view model, and the context where needed, and their results are passed in as the
        // dialog's callbacks.
        if (showLanguageChooserDialog) {
            SelectAudioTourLanguage(
                audioTours,
                dismissLanguageDialog(liveAudioToursViewModel),
                selectAudioTourLanguage(liveAudioToursViewModel, context)
            )
        }

        if (showAudioTourLocationChooserDialog) {
            SelectAudioTourLocation(
                sortedAudioTourLocations,
                dismissLocationDialog(liveAudioToursViewModel),
                selectAudioTourLocation(liveAudioToursViewModel)
            )
        }

        // No flag controls this dialog: any non-empty route list opens it, and a null or empty
        // list keeps it hidden.
        if(!audioTourRoutes.isNullOrEmpty()){
            SelectAudioTourRoute(
                audioTourRoutes,
                selectAudioTourRoute(liveAudioToursViewModel),
                dismissAudioTourRoutes(liveAudioToursViewModel, onDismissClick, promptAudioTourRoutes)
            )
        }

        // run only executes when a chapter is set, so a null chapter means no transcript dialog.
        chapterToShowTranscript?.run {
            TranscriptDialog(
                chapterToShowTranscript!!,
                dismissTranscriptDialog(liveAudioToursViewModel)
            )
        }

        // The column fills the whole screen with an opaque white background, so the map, list and
        // buttons stay hidden for as long as loading is true.
        if (loading) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(id = R.color.white)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(color = colorResource(id = R.color.colorPrimary))
                Text(
                    "Downloading Audio Tours data...",
                    modifier = Modifier.padding(vertical = dimensionResource(id = SDP.dimen._8sdp))
                )
            }
        }

    }
}

/**
 * The opt-in is needed because CenterAlignedTopAppBar, TopAppBarDefaults and
 * rememberTopAppBarState are marked experimental in material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScaffoldView(liveAudioToursViewModel: LiveAudioToursViewModel, onDismissClick: () -> Unit) {

    val activeAudioTourLocation by liveAudioToursViewModel.activeAudioTourLocation.asFlow()
        .collectAsState(initial = null)

    // Defaults to false so the map is composed until the view model posts a value.
    val useListViewOnly by liveAudioToursViewModel.useListViewOnly.asFlow().collectAsState(false)

    val forceListViewDueToCoordinatesUnavailability by liveAudioToursViewModel.forceListViewDueToCoordinatesUnavailability.asFlow()
        .collectAsState(false)

    // A pinned behavior keeps the bar in place. The nestedScroll connection on the Scaffold only
    // lets it switch to scrolledContainerColor, which here is the same gray as the normal
    // container.
    val behavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())


    Scaffold(
        modifier = Modifier.nestedScroll(behavior.nestedScrollConnection),
        topBar = {
            CenterAlignedTopAppBar(
                title = topBarTitle(activeAudioTourLocation),

                navigationIcon = topBarNavigationIcon(onDismissClick),

                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = colorResource(
                        id = R.color.gray_light
                    ),
                    scrolledContainerColor = colorResource(id = R.color.gray_light),
                    navigationIconContentColor = Color.White,
                    titleContentColor = Color.White,
                ),
                scrollBehavior = behavior,
            )

        },
        backgroundColor = Color.LightGray
    ) { contentPadding ->

        Box(modifier = Modifier
            .padding(contentPadding)
            .fillMaxSize()) {

            // The map is left out of composition entirely in list-only mode, not just hidden, and
            // its trailing lambda is empty.
            if (!useListViewOnly) {
                AudioToursMapView(liveAudioToursViewModel) { }
            }

            // In map mode, bottom arrangement pushes the list to the lower edge over the map; in
            // list-only mode it starts at the top.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = if (useListViewOnly) Arrangement.Top else Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                LiveToursBottomList(liveAudioToursViewModel = liveAudioToursViewModel)
            }

            // Declared last inside the Box, so the buttons draw over both the map and the list.
            TopLeftActionButtons(
                liveAudioToursViewModel,
                useListViewOnly,
                forceListViewDueToCoordinatesUnavailability
            )

        }
    }

}

/**
 * The column fills the content area, aligns its children to the end and adds 12sdp of margin, so
 * the buttons stack downward from the top end corner. The language and route buttons are always
 * shown; the mode toggle depends on a flag.
 */
@Composable
fun TopLeftActionButtons(
    liveAudioToursViewModel: LiveAudioToursViewModel,
    useListViewOnly: Boolean,
    forceListViewDueToCoordinatesUnavailability: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(vertical = dimensionResource(id = SDP.dimen._12sdp))
            .padding(end = dimensionResource(id = SDP.dimen._12sdp))
            .background(Color.Transparent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // When this flag is true the map/list toggle is not composed, so there is no way to switch
        // modes from these buttons.
        if (!forceListViewDueToCoordinatesUnavailability) {
            Box(
                modifier = Modifier
                    .padding(bottom = dimensionResource(id = SDP.dimen._8sdp))
                    .size(dimensionResource(id = SDP.dimen._54sdp)),
            ) {
                FloatingActionButton(
                    onClick = { liveAudioToursViewModel.toggleListAndMapMode() },
                    backgroundColor = Color.White
                ) {
                    // The icon shows the mode a tap switches to: the map icon while in list mode
                    // and the list icon while the map is shown.
                    Image(
                        painter = painterResource(id = if (useListViewOnly) R.drawable.ic_fsdk_map else R.drawable.ic_menu_list),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(dimensionResource(id = SDP.dimen._12sdp))
                            .matchParentSize(),
                        colorFilter = ColorFilter.tint(Color.Gray)
                    )
                }
            }
        }

        // Unlike the toggle, these two buttons are plain clickable boxes whose drawables fill the
        // 54sdp box through matchParentSize.
        Box(
            modifier = Modifier
                .padding(bottom = dimensionResource(id = SDP.dimen._8sdp))
                .size(dimensionResource(id = SDP.dimen._54sdp))
                .clickable {
                    liveAudioToursViewModel.selectLanguageDialog(true)
                },
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_float_countries),
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize()
            )
        }


        Box(
            modifier = Modifier
                .padding(bottom = dimensionResource(id = SDP.dimen._8sdp))
                .size(dimensionResource(id = SDP.dimen._54sdp))
                .clickable {
                    liveAudioToursViewModel.changeAudioTourRoute()
                },

            ) {
            Image(
                painter = painterResource(id = R.drawable.ic_float_route),
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize()
            )

        }

    }
}

/**
 * Shows a chapter in a dialog with a header row holding the title and a close button, above a
 * scrolling body that renders chapter.file as text.
 */
@Composable
fun TranscriptDialog(chapter: AudioTours.ToursItem.Chapter, onDialogClose: () -> Unit) {

    val configuration = LocalConfiguration.current
    // Both sizes come from screenWidthDp, so on a 360dp-wide screen the dialog is 360dp by 360dp.
    val boxWidth = configuration.screenWidthDp.dp
    val boxHeight = configuration.screenWidthDp.dp

    // Back press and taps outside call onDialogClose, the same callback as the close button, so
    // all three ways out behave alike.
    Dialog(
        onDismissRequest = onDialogClose,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(10))
                .width(boxWidth)
                .height(boxHeight)
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(colorResource(id = R.color.lightGrey))
                    .padding(dimensionResource(id = SDP.dimen._4sdp)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {

                Text(
                    text = chapter.title,
                    modifier = Modifier.padding(start = dimensionResource(id = SDP.dimen._8sdp)),
                    style = MaterialTheme.typography.subtitle1
                )
                IconButton(
                    onClick = onDialogClose,
                    modifier = Modifier
                        .background(colorResource(id = R.color.white), CircleShape)
                ) {
                    closeIcon()
                }
            }
            // The body is given the full boxHeight again below the header, and verticalScroll lets
            // long text scroll within it; padding comes after the scroll, so it sits inside the
            // scrolled content.
            Column(
                modifier = Modifier
                    .width(boxWidth)
                    .height(boxHeight)
                    .verticalScroll(rememberScrollState())
                    .padding(dimensionResource(id = SDP.dimen._8sdp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = chapter.file)
            }

        }
    }
}


/**
 * The route list may be null; audioTourRouteItems receives it with the selection callback and
 * returns the LazyListScope content for the list.
 */
@Composable
fun SelectAudioTourRoute(audioTourRoutes: List<AudioTourRoute>?, onSelectAudioTourRoute: (AudioTourRoute)->Unit, onDismiss: () -> Unit){
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(5))
                .background(Color.White)
                .wrapContentSize()
                .padding(dimensionResource(id = SDP.dimen._8sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The item rows come from the helper, so each row's tap handling is defined there with
            // onSelectAudioTourRoute.
            LazyColumn(
                content = audioTourRouteItems(audioTourRoutes, onSelectAudioTourRoute)
            )
        }
    }
}

/**
 * Same dialog shape as the route chooser, with the language list built by audioTourItems from a
 * possibly null AudioTours and each choice reported as a ToursItem.
 */
@Composable
fun SelectAudioTourLanguage(
    tours: AudioTours?,
    onDismissClick: () -> Unit,
    onSelectAudioTour: (AudioTours.ToursItem) -> Unit
) {
    Dialog(
        onDismissRequest = onDismissClick,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(5))
                .background(Color.White)
                .wrapContentSize()
                .padding(dimensionResource(id = SDP.dimen._8sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            LazyColumn(
                content = audioTourItems(tours, onSelectAudioTour)
            )

        }
    }
}


/**
 * Unlike the other choosers, this one takes a non-null list, which is why its caller starts the
 * location state at an empty list.
 */
@Composable
fun SelectAudioTourLocation(
    tours: List<AudioTourLocation>,
    onDismissClick: () -> Unit,
    selectLocation: (AudioTourLocation) -> Unit
) {
    Dialog(
        onDismissRequest = onDismissClick,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(5))
                .background(Color.White)
                .wrapContentSize()
                .padding(dimensionResource(id = SDP.dimen._8sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // fillMaxSize lets the location list take all the space the dialog allows, while the
            // route and language lists size to their content.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = audioTourLocationItems(tours, selectLocation)
            )
        }
    }
}
