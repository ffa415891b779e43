/*
 * Polls a remote data source for the current property's vessels and publishes them as map-ready
 * items through LiveData. The init loop calls fetchVessels, waits on the job that call stored in
 * fetchJob, then sleeps before the next round. fetchVessels sets processing around the request,
 * turns each entry of the response map into a copy of its value carrying marker options, and keeps
 * only items whose status is "active". Both coroutines run in viewModelScope, so polling ends when
 * the view model is cleared.
 */
package com.velraria.networks.vessels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.velraria.extras.FerryApp
import com.velraria.extras.MarkerBitmapType
import com.velraria.utils.HomeActivityHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class VesselsViewModel @Inject constructor(
    private val firebaseIORemoteDataSource: FirebaseIORemoteDataSource,
    @ApplicationContext val applicationContext: Context
) : ViewModel() {

    /**
     * The application context must be a FerryApp; any other type makes this cast throw and the
     * view model fails to construct.
     */
    private val application: FerryApp = applicationContext as FerryApp

    private val _processing = MutableLiveData(false)
    val processing: LiveData<Boolean> = _processing

    private val _vesselList = MutableLiveData<List<VesselItem>>()
    val vesselList: LiveData<List<VesselItem>> = _vesselList

    /**
     * Holds the most recent fetch coroutine so the polling loop can join it; each call to
     * fetchVessels replaces it.
     */
    private var fetchJob: Job? = null

    init {
        // Refresh vessel positions every five seconds while the view model is alive
        viewModelScope.launch {
            // fetchVessels starts its own coroutine; the loop waits for it, so the five seconds
            // count from the end of each request.
            while (isActive) {
                fetchVessels()
                fetchJob?.join()
                delay(5000)
            }
        }
    }

    private fun fetchVessels() {
        fetchJob = viewModelScope.launch {
            _processing.postValue(true)
            // Any exception becomes null; a failed poll or an HTTP error keeps the shown vessels.
            val vesselData = try {
                // The request path is the property id followed by ".json", so a property id of
                // "12" requests "12.json".
                firebaseIORemoteDataSource.getVesselData(application.propertyId + ".json")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // Cleared before the success check, so processing returns to false on failures as well
            // as on success.
            _processing.postValue(false)
            if (vesselData?.isSuccessful != true) return@launch
            // A successful response with a null body posts an empty list, which clears the shown
            // vessels; the status filter runs after the markers are built.
            _vesselList.postValue(
                vesselData?.body()?.map { m ->
                    MarkerOptions().apply {
                        // A missing latitude or longitude falls back to 0.0 instead of dropping
                        // the vessel.
                        this.position(
                            LatLng(
                                m.value.lat ?: 0.0,
                                m.value.long ?: 0.0
                            )
                        )
                        this.icon(
                            HomeActivityHelper.getBitmapDescriptor(
                                application,
                                m.value.vesselId,
                                m.value.routeId,
                                m.value.getAssetColor(),
                                MarkerBitmapType.MARKER_BITMAP_TYPE_VESSEL
                            )
                        )
                        this.title(m.value.assetName)
                        this.snippet(m.value.assetName)
                    }.let { markerOption ->
                        m.value.copy(
                            markerOptions = markerOption
                        )
                    }
                }?.filter { vesselItem ->
                    vesselItem.status == "active"
                } ?: emptyList()
            )
        }
    }
}
