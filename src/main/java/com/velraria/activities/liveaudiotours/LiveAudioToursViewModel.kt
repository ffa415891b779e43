/*
 * Backs the live audio tour screen by holding the user's choices as LiveData and deriving what the
 * map and list show from them. The choices are location, route, tour, highlighted chapter and
 * list-or-map mode. Location and route pick where tour data is loaded from, and the active tour
 * supplies chapters, which get local audio paths, durations and distances to the user. The
 * chapters are then sorted, capped for map mode, and turned into a camera target. The init block
 * starts four coroutines: one loads locations, one keeps geofence monitors in step with the active
 * tour, one turns geofence events into chapter highlights, and one reloads tours whenever the
 * route changes. Setters use postValue, so derived values update asynchronously rather than before
 * the setter returns.
 */
package com.velraria.activities.liveaudiotours

import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.velraria.activities.liveaudiotours.geofence.GeofenceItem
import com.velraria.activities.liveaudiotours.geofence.GeofenceManager
import com.velraria.activities.liveaudiotours.mediaplaying.MediaPlayingViewModel
import com.velraria.activities.liveaudiotours.models.AudioTours
import com.velraria.extras.FerryApp
import com.velraria.models.audiotours.AudioTourLocation
import com.velraria.models.audiotours.AudioTourRoute
import com.velraria.networks.AudioToursRepository
import com.velraria.utils.CombinedLiveData
import com.velraria.utils.Event
import com.velraria.utils.combineWith
import com.velraria.utils.getAudioTourDurationInSeconds
import com.velraria.utils.md5
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The application getter is given its own JVM name so it does not clash with AndroidViewModel's
 * getApplication(). The repository is only used by the route-change collector in init.
 */
class LiveAudioToursViewModel @Inject constructor(@get:JvmName("getApplication_2") val application: FerryApp, internal val geofenceManager: GeofenceManager, toursRepository: AudioToursRepository) : AndroidViewModel(application) {
    /**
     * True only while the tours repository reports LOADING for the current route.
     */
    internal val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading
    /**
     * When true, audioTourRoutes lists every route with a data URL. Choosing a route resets it to
     * false.
     */
    private val _promptAudioTourRoutes = MutableLiveData(false)
    val promptAudioTourRoutes: LiveData<Boolean> = _promptAudioTourRoutes
    private var _showLanguageChooserDialog = MutableLiveData(false)
    val showLanguageChooserDialog: LiveData<Boolean> = _showLanguageChooserDialog
    private var _showAudioTourLocationChooserDialog = MutableLiveData(false)
    val showAudioTourLocationChooserDialog: LiveData<Boolean> = _showAudioTourLocationChooserDialog

    //    Active user location
    private val _locationData: LocationLiveData =
        LocationLiveData(application)
    /**
     * User position, used only to compute chapter distances in chaptersSortedWithDistance.
     */
    val locationData: LiveData<LatLng> = _locationData

    /**
     * Filled once in init from the app builder data. It stays unset if that fetch returns null.
     */
    private val _audioTourLocations = MutableLiveData<List<AudioTourLocation>>()
    val audioTourLocations: LiveData<List<AudioTourLocation>> = _audioTourLocations
    private var _activeAudioTourLocation = MutableLiveData<AudioTourLocation>()
    /**
     * Resolves the location in this order: the explicit choice, then the location flagged
     * isDefault, then the first one, then null. For example, with [A, B(default)] and no choice it
     * resolves to B.
     */
    val activeAudioTourLocation: LiveData<AudioTourLocation?> =
        _activeAudioTourLocation.combineWith(
            _audioTourLocations
        ) { activeAudioTourLocation: AudioTourLocation?, audioTourList: List<AudioTourLocation>? ->
            activeAudioTourLocation ?: audioTourList?.find { it.isDefault }
            ?: if (!audioTourList.isNullOrEmpty()) audioTourList.first() else null
        }

    //    Data source
    private var _activeAudioTourRoute = MutableLiveData<AudioTourRoute?>(null)

    //    Audio tour routes
    val audioTourRoutes: CombinedLiveData<List<AudioTourRoute>> =
        CombinedLiveData(arrayOf(_activeAudioTourRoute, activeAudioTourLocation, _promptAudioTourRoutes)) { sources ->
            val activeAudioTourLocation = sources[1] as AudioTourLocation?
            val promptAudioTourRoutes = sources[2] as Boolean? ?: false
            // A missing location or a missing routes list both yield an empty list.
            activeAudioTourLocation?.routes
                ?.let { routes ->
                    val routesWithDataURL =
                        routes.filter { route -> !route.dataUrl.isNullOrEmpty() }
                    // Routes are offered only while the prompt is requested or, before a route is
                    // chosen, when exactly one route has a data URL. With two usable routes and no
                    // prompt, the list is empty.
                    if (promptAudioTourRoutes || (sources[0] == null && routesWithDataURL.size == 1)) routesWithDataURL else emptyList()
                } ?: emptyList()
        }

    //    Transcript
    private var _chapterToShowTranscript =
        MutableLiveData<AudioTours.ToursItem.Chapter>()
    /**
     * Set by setAudioTourToShowTranscript; nothing else in this class reads it.
     */
    val chapterToShowTranscript: LiveData<AudioTours.ToursItem.Chapter> =
        _chapterToShowTranscript

    //    Audio tour chapter to highlight (triggered from either user tap on map marker or Geofence)
    /**
     * Emits the chapter that should be shown as being "selected" on the map.
     * Source of this LiveData can be:
     *      i)      Geofence detection
     *      ii)     User tapping on a map marker
     * */
    private var _chapterToHighlight =
        MutableLiveData<Event<ExtendedChapter?>>()
    /**
     * Wrapped in Event so the camera zooms to a chapter only while the event is unhandled.
     * mapCameraLocation checks hasBeenHandled.
     */
    val chapterToHighlight: LiveData<Event<ExtendedChapter?>> =
        _chapterToHighlight
    /**
     * Uses peekContent so the id follows every posted highlight, whether or not the event was
     * handled. A null chapter maps to MAP_ID_DEFAULT.
     */
    val highlightedChapterId: LiveData<Int> = _chapterToHighlight.switchMap { event ->
        val id = event.peekContent()?.order ?: MAP_ID_DEFAULT
        MutableLiveData(id)
    }

    //    Audio tours
    internal var _audioTours = MutableLiveData<AudioTours>()
    /**
     * Replaced only when the repository reports SUCCESS with non-null data.
     */
    val audioTours: LiveData<AudioTours> = _audioTours
    private var _activeAudioTour = MutableLiveData<AudioTours.ToursItem>()
    /**
     * Same fallback order as the active location: explicit choice, then isDefault, then first.
     */
    private val activeAudioTour: LiveData<AudioTours.ToursItem?> =
        _activeAudioTour.combineWith(_audioTours) { activeAudioTour: AudioTours.ToursItem?, audioTours: AudioTours? ->
            activeAudioTour ?: audioTours?.find { t -> t.isDefault }
            ?: audioTours?.firstOrNull()
        }
    /**
     * Collected in init to rebuild the registered geofence monitors.
     */
    private val geofenceItems: LiveData<List<GeofenceItem>> =
        activeAudioTour.switchMap { activeAudioTour: AudioTours.ToursItem? ->
            Timber.d("LiveAudioTours Active tour updated to ${activeAudioTour?.displayName}")
            // A null active tour emits no layers rather than skipping the emission.
            MutableLiveData(activeAudioTour?.getGeofenceLayers().orEmpty())
        }

    //    Chapters
    companion object {
        //        Maximum number of chapter markers shown on the map
        private const val MAXIMUM_MARKERS_TO_SHOW = 18

        /**
         * Fallback camera at 0,0 with zoom 15. It is used when there are no chapters or their
         * bounds cannot be built.
         */
        val DEFAULT_LOCATION: CameraFocus.CameraPositionObj = CameraFocus.CameraPositionObj(
            CameraPosition.builder().target(LatLng(0.0, 0.0)).zoom(15F).build()
        )
    }

    /**
     * Empty unless location, tour and route are all set, so clearing the route in
     * setAudioTourLocation empties the chapter list.
     */
    private val chaptersRaw: CombinedLiveData<List<AudioTours.ToursItem.Chapter>> =
        CombinedLiveData(arrayOf(activeAudioTourLocation, activeAudioTour, _activeAudioTourRoute)) {
            val location = it[0] as AudioTourLocation?
            val tour = it[1] as AudioTours.ToursItem?
            val dataSource = it[2] as AudioTourRoute?

            if (location != null && tour != null && dataSource != null) {
                val rootDir = application.filesDir
                // Each route's downloads live in a folder named by the md5 of its data URL, under
                // the app's files directory.
                val audioToursDir = File(rootDir, md5(dataSource.dataUrl))
                val map = tour.chapters.map { chapter ->
                    val fullFilePath =
                        "${location.propertyId}_${chapter.file}.${chapter.ext}"
                    val chapterFilePath = File(audioToursDir, fullFilePath)
                    val absolutePath = chapterFilePath.absolutePath
                    // The duration is read from the local file at that path.
                    val durationInSeconds = application.getAudioTourDurationInSeconds(absolutePath)
                    // Called on the source chapter before the copy is made.
                    chapter.loadBothMarker(application)
                    chapter.copy(
                        durationInSeconds = durationInSeconds,
                        fileAbsolutePath = absolutePath
                    )
                }
                // The output keeps the tour's chapter order; sorting happens downstream.
                map
            } else emptyList()
        }
    /**
     * The user's list/map preference. It starts false, which toggleListAndMapMode relies on.
     */
    private val _showInListUserChoice = MutableLiveData(false)
    private val showInListUserChoice: LiveData<Boolean> = _showInListUserChoice
    /**
     * True when there are no chapters, or when none has valid coordinates. For example, three
     * chapters all without coordinates force list view.
     */
    val forceListViewDueToCoordinatesUnavailability: LiveData<Boolean> =
        chaptersRaw.switchMap { chapters: List<AudioTours.ToursItem.Chapter> ->
            MutableLiveData(chapters.isEmpty() || chapters.none { it.isCoordinateValid })
        }
    /**
     * List view is used when forced or when the user chose it.
     */
    val useListViewOnly: LiveData<Boolean> =
        forceListViewDueToCoordinatesUnavailability.combineWith(
            showInListUserChoice
        ) { forceList: Boolean?, useList: Boolean? ->
            forceList == true || useList == true
        }
    private val chaptersSortedWithDistance: CombinedLiveData<List<AudioTours.ToursItem.Chapter>> =
        CombinedLiveData(arrayOf(
            chaptersRaw,
            forceListViewDueToCoordinatesUnavailability,
            _locationData
        )) { sources ->
            @Suppress("UNCHECKED_CAST")
            val allChaptersRaw = sources[0] as List<AudioTours.ToursItem.Chapter>? ?: emptyList()
            // In forced list mode every distance becomes 0.0. The stable sortedBy then keeps the
            // tour's order.
            val forceListView = sources[1] as Boolean? ?: false
            val latLng = sources[2] as LatLng?
            val withDistance = if (forceListView) {
                allChaptersRaw.map { it.copy(distance = 0.0) }
            } else allChaptersRaw.map {
                // Measures to mapLatLng first and falls back to thumbLatLng. When both calls
                // return null the distance is 0.0, which sorts the chapter first.
                val distance = (getGeofenceDistanceFromUserInFeet(
                    latLng = latLng,
                    geofenceLatLng = it.mapLatLng
                ) ?: getGeofenceDistanceFromUserInFeet(
                    latLng = latLng,
                    geofenceLatLng = it.thumbLatLng
                ))?.toDouble()
                    ?: 0.0
                it.copy(distance = distance)
            }
            // Ascending by distance, so the nearest chapter comes first.
            withDistance.sortedBy { it.distance }
        }

    /**
     *  Chapters to display; in map mode limited to MAXIMUM_MARKERS_TO_SHOW,
     *  with chapters that have valid coordinates first
     * */
    val chapters: LiveData<List<AudioTours.ToursItem.Chapter>> =
        chaptersSortedWithDistance.combineWith(useListViewOnly) { sorted: List<AudioTours.ToursItem.Chapter>?, useList: Boolean? ->
            val chaptersSorted = sorted.orEmpty()
            // Logs the total chapters, how many have valid coordinates, and the list flag.
            Timber.v("Chapter count: ${chaptersSorted.count()} | #Markers: ${chaptersSorted.count { it.isCoordinateValid }} | $useList")
            // List mode returns every chapter in distance order without a cap.
            if (useList == true)
                chaptersSorted
            else chaptersSorted.sortedBy { !it.isCoordinateValid }.mapIndexedNotNull { index, chapter ->
                if (index < MAXIMUM_MARKERS_TO_SHOW)
                    // Map mode stable-sorts valid-coordinate chapters ahead and keeps the first
                    // MAXIMUM_MARKERS_TO_SHOW. For example, with 20 chapters of which 15 are
                    // valid, it keeps those 15 plus the 3 nearest invalid ones.
                    chapter
                else null
            }
        }

    //        Update camera location
    val mapCameraLocation: LiveData<CameraFocus> =
        chapterToHighlight.combineWith(chapters) { chapterToHighlight: Event<ExtendedChapter?>?, reorderedFilteredItems: List<AudioTours.ToursItem.Chapter>? ->
            fun List<LatLng>.fitCorrectly(): LatLngBounds? =
                try {
                    // Pads the box by 0.2 degrees on each side. For example, latitudes 10.0 to
                    // 11.0 give bounds from 9.8 to 11.2.
                    val maxLatBy = (this.maxOfOrNull { it.latitude } ?: 0.0) + 0.2
                    val minLatBy = (this.minOfOrNull { it.latitude } ?: 0.0) - 0.2
                    val maxLngBy = (this.maxOfOrNull { it.longitude } ?: 0.0) + 0.2
                    val minLngBy = (this.minOfOrNull { it.longitude } ?: 0.0) - 0.2
                    // Includes all four padded corners so the built bounds span the whole box.
                    val bounds = LatLngBounds.builder()
                        .include(LatLng(maxLatBy, maxLngBy))
                        .include(LatLng(maxLatBy, minLngBy))
                        .include(LatLng(minLatBy, maxLngBy))
                        .include(LatLng(minLatBy, minLngBy))
                        .build()
                    bounds
                } catch (error: Exception) {
                    // Any builder failure yields null, and the caller then falls back to
                    // DEFAULT_LOCATION.
                    null
                }

            when {
//                    Chapter has been selected
                chapterToHighlight?.hasBeenHandled == false && chapterToHighlight.peekContent() != null -> CameraFocus.CameraPositionObj(
                    CameraPosition.fromLatLngZoom(
                        LatLng(
                            chapterToHighlight.peekContent()?.chapter?.mapLatLng?.latitude ?: 0.0,
                            chapterToHighlight.peekContent()?.chapter?.mapLatLng?.longitude ?: 0.0
                        ), 17F
                    )
                )
                // Reached only when there is no unhandled highlight event with a chapter. An unhandled one zooms
                // to 17 on the chapter, with 0.0 for missing coordinates.
                !reorderedFilteredItems.isNullOrEmpty() ->
                    reorderedFilteredItems.map { chapter -> chapter.toLatLng() }.fitCorrectly()
                        ?.let { fittedBounds -> CameraFocus.LatLngBoundsObj(fittedBounds) }
                        ?: DEFAULT_LOCATION
                else -> DEFAULT_LOCATION
            }
        }

    /**
     * The coroutines run in viewModelScope and are cancelled when the ViewModel is cleared.
     */
    init {
//        LOAD APP BUILDER
        viewModelScope.launch {
            // A null result leaves the locations unset, so no location, route list or chapters
            // appear.
            val appBuilderData = application.graphqlRepository.fetchAppBuilder()
            if (appBuilderData != null) {
                _audioTourLocations.postValue(appBuilderData.getAudioTourLocations(application))
            }
        }

//        LISTEN FOR CHANGES ON GEOFENCE MONITORS
        viewModelScope.launch {
            // Every new layer list first removes all monitors. New ones are added only in the
            // removal callback, so old and new sets are never registered together.
            geofenceItems.asFlow().collect { geofenceLayers: List<GeofenceItem> ->
                Timber.d("Geofence YOLO ${geofenceLayers.count()}")
                geofenceManager.removeMonitors {
                    Timber.d("Geofence YOLO from CB")
                    // For example, 25 layers are capped to 18.
                    val size = geofenceLayers.size.coerceAtMost(MAXIMUM_MARKERS_TO_SHOW)
                    // Registers up to MAXIMUM_MARKERS_TO_SHOW items from the front of the list.
                    // One layer registers one, and none registers nothing.
                    val list: List<GeofenceItem> = geofenceLayers.subList(0, size)
                    Timber.d("Geofence YOLO adding ${list.count()}")
                    geofenceManager.addMonitors(list)
                }
            }
        }

        viewModelScope.launch {
            // getContentIfNotHandled consumes each event once, so re-collecting the LiveData does
            // not highlight the same chapter again.
            geofenceManager.geofencingEventLiveData.asFlow().collect { event ->
                val geofencingEvent = event.getContentIfNotHandled()
                // An event with an error shows a short notification with its code and message
                // instead of highlighting.
                if (geofencingEvent != null) {
                    // Interpret geofence data
                    if (!geofencingEvent.hasError()) {

                        // Highlight the chapter matching the triggering Geofence
                        activeAudioTour.value?.let { tour ->
                            Timber.d("Geofence YOLO ID-Track ${tour.chapters.count { it.isCoordinateValid }} | ${geofencingEvent.getGeofenceIdList()}")
                            // Geofence request IDs are matched against the chapter order as text.
                            // Only the first triggering geofence is used. The chapter is taken
                            // from chaptersRaw, which carries its audio file path and duration.
                            chaptersRaw.value?.find { item -> item.order.toString() == geofencingEvent.getGeofenceIdList().firstOrNull() }
                                ?.let { chapter -> setChapterToHighlight(chapter.toExtendedChapter()) }
                        }
                    } else ferryNotifyShortTime("(${geofencingEvent.errorCode}) ${getGeofenceErrorMessage(application, geofencingEvent.errorCode)}")
                }
            }
        }

        //        Tour datasource ID changes
        viewModelScope.launch {
            // collectLatest cancels the previous route's collection when the route changes.
            // Results for an old route therefore stop being posted. A null route still calls the
            // repository with a null URL.
            _activeAudioTourRoute.asFlow().collectLatest {
                toursRepository.getAudioToursList(it?.dataUrl).asFlow().collect { loadingItem: LoadingItem<AudioTours?> ->
                    _loading.postValue(loadingItem.status == Status.LOADING)
                    // Failed or empty results keep the previously loaded tours.
                    if (loadingItem.data != null && loadingItem.status == Status.SUCCESS)
                        _audioTours.postValue(loadingItem.data)
                }
            }
        }
    }

    /**
     * Shows or hides the language (tour) chooser. setActiveTour hides it.
     */
    fun selectLanguageDialog(status: Boolean) {
        _showLanguageChooserDialog.postValue(status)
    }

    /**
     * Shows or hides the location chooser. setAudioTourLocation hides it.
     */
    fun selectAudioTourLocation(status: Boolean) {
        _showAudioTourLocationChooserDialog.postValue(status)
    }

    /**
     * Switching location clears the route and the tour, so the default tour of newly loaded data
     * is used. Chapters stay empty until a route is set, unless a single usable route is offered
     * automatically.
     */
    fun setAudioTourLocation(audioTourLocation: AudioTourLocation) {
        _showAudioTourLocationChooserDialog.postValue(false)
        _activeAudioTourLocation.postValue(audioTourLocation)
        _activeAudioTourRoute.postValue(null)
        _activeAudioTour.postValue(null)

    }

    /**
     * Hides the route prompt, sets the route that drives the reload in init, and clears any
     * chapter highlight.
     */
    fun setActiveAudioTourRoute(route: AudioTourRoute) {
        _promptAudioTourRoutes.postValue(false)
        _activeAudioTourRoute.postValue(route)
        setChapterToHighlight(null)
    }

    /**
     * Defaults to showing the prompt. Passing false hides it without changing the route.
     */
    fun changeAudioTourRoute(showPrompt: Boolean = true) {
        _promptAudioTourRoutes.postValue(showPrompt)
    }

    fun setAudioTourToShowTranscript(chapter: AudioTours.ToursItem.Chapter?) {
        _chapterToShowTranscript.postValue(chapter)
    }

    /**
     * Each call posts a new unhandled Event, even for the same chapter, so the camera zooms again.
     */
    fun setChapterToHighlight(chapter: ExtendedChapter?) {
        _chapterToHighlight.postValue(Event(chapter))
    }

    /**
     * Besides making the tour active, it moves an existing highlight to the chapter with the same
     * order in the new tour.
     */
    fun setActiveTour(context: Context, audioTour: AudioTours.ToursItem) {
        _showLanguageChooserDialog.postValue(false)
        _activeAudioTour.postValue(audioTour)
        // Captured before the highlight is cleared below.
        val selectedChapterToHighlight = chapterToHighlight.value?.peekContent()

        // This checks only that an Event exists, so an Event holding null also leads here.
        if (chapterToHighlight.value != null) {
            //            Clear selected chapter to highlight

            _chapterToHighlight.postValue(Event(null))
            viewModelScope.launch {
                // Rebuilding needs both the location and the route, because the audio path depends
                // on them.
                if (activeAudioTourLocation.value != null && _activeAudioTourRoute.value != null) {
                    //                Rebuild the highlighted chapter from the newly selected tour
                    val property =
                        activeAudioTourLocation.value!!.propertyId
                    val directory = context.applicationContext.filesDir
                    val dataSourceURL = _activeAudioTourRoute.value!!.dataUrl
                    val rootDir = File(directory, md5(dataSourceURL))

                    val chapterItem =
                        audioTour.chapters.find { it.order == selectedChapterToHighlight?.order }
                    // Uses the same naming scheme as chaptersRaw, so the highlighted chapter
                    // points to the same audio file.
                    val fullFilePath = "${property}_${chapterItem?.file}.${chapterItem?.ext}"
                    val chapterFilePath = File(rootDir, fullFilePath)
                    val absolutePath = chapterFilePath.absolutePath

                    val durationInSeconds =
                        context.applicationContext.getAudioTourDurationInSeconds(absolutePath)
                    chapterItem?.loadBothMarker(context.applicationContext)
                    val chapter = chapterItem?.copy(
                        durationInSeconds = durationInSeconds,
                        fileAbsolutePath = absolutePath
                    )
                    // When the new tour has no chapter with that order, the highlight stays
                    // cleared.
                    if (chapter != null) {
                        setChapterToHighlight(chapter.toExtendedChapter())
                    }
                }

            }
        }
    }

    /**
     * The non-null assertion holds because _showInListUserChoice starts as false.
     */
    fun toggleListAndMapMode() {
        _showInListUserChoice.postValue(!_showInListUserChoice.value!!)
    }

    /**
     * Delegates to the application's shared media instance on each access.
     */
    val mediaPlayingViewModelInstance: MediaPlayingViewModel
        get() = application.mediaPlayingViewModel

    /**
     * Request IDs of the triggering geofences, in order. A null trigger list gives an empty list,
     * so no chapter matches.
     */
    internal fun GeofencingEvent.getGeofenceIdList(): List<String> =
        this.triggeringGeofences?.map { it.requestId }?.toList() ?: emptyList()

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Camera target for the map: either a point with zoom, or bounds to fit.
     */
    sealed class CameraFocus {
        class CameraPositionObj(val cameraPosition: CameraPosition) : CameraFocus()
        class LatLngBoundsObj(val latLngBoundsObj: LatLngBounds) : CameraFocus()
    }

    /**
     * A chapter plus whether the user tapped to play it. Geofence and tour-switch highlights come
     * through toExtendedChapter.
     */
    data class ExtendedChapter(
        val chapter: AudioTours.ToursItem.Chapter,
        val userTapToPlay: Boolean
    ) {
        val order
            get() = chapter.order
        val fileAbsolutePath: String?
            get() = chapter.fileAbsolutePath
        val title: String
            get() = chapter.title
        val durationInSeconds: Int?
            get() = chapter.durationInSeconds
        fun toLatLng() = chapter.toLatLng()
        /**
         * A missing path becomes "" and a missing duration becomes 1. userTapToPlay is passed as
         * manualOverride.
         */
        val mediaToPlay
            get() = MediaPlayingViewModel.MediaToPlay(
                filePath = fileAbsolutePath ?: "",
                title = title,
                durationInSeconds = durationInSeconds ?: 1,
                manualOverride = userTapToPlay
            )
    }

}
