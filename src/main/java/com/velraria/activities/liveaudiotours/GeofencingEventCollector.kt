package com.velraria.activities.liveaudiotours

import android.util.Log

import androidx.lifecycle.viewModelScope

import com.google.android.gms.location.GeofencingEvent
import com.velraria.utils.Event

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class GeofencingEventCollector(

    private val viewModel: LiveAudioToursViewModel
) : FlowCollector<Event<GeofencingEvent?>> {

    override suspend fun emit(value: Event<GeofencingEvent?>) {

        Log.e("geofencingEvents", "in flow to collect")

        // A null event gives no ids, so no chapter is highlighted.
        val geofencingEvent = value.getContentIfNotHandled()
        val lat = geofencingEvent?.triggeringLocation?.latitude
        val lon = geofencingEvent?.triggeringLocation?.longitude
        val id =
            geofencingEvent?.let { with(viewModel) { it.getGeofenceIdList() } }

        Log.e("geofencingEvents", "Lat:$lat,Lon:$lon,Id:$id")

        val idsOfTriggeredGeofencing: List<String> =
            geofencingEvent?.let { with(viewModel) { it.getGeofenceIdList() } } ?: emptyList()

        // A chapter matches when its order, as a string, equals a triggered geofence id. Matches
        // are shown in ascending order.
        val chaptersToHighlight = viewModel.chapters.value?.filter {
            idsOfTriggeredGeofencing.contains(it.order.toString())
        }?.sortedBy { it.order } ?: emptyList()

        // This is launched in the view model scope so the two-second pauses never hold up the
        // collector. Each event starts its own loop, so highlights from close events can
        // interleave.
        viewModel.viewModelScope.launch {
            chaptersToHighlight.forEach {
                Log.e("geofenceManager", "HighlightChapter:${it.title}")
                // Highlight this chapter on the screen
                viewModel.setChapterToHighlight(it.toExtendedChapter(false))
                // Set a delay, in this case 2s, in order to let the Ui update the view with
                // this new highlight chapter and give time to read it
                delay(2000L)
            }
        }
    }
}
