/*
 * Loads the app configuration once at construction and, when fetchTours is called, loads tours and
 * derives two lists of bookingTypeIds from them. One list holds tours to hide from the app, the
 * other tours whose QR code is hidden. Both loads run in viewModelScope and write the same
 * processing flag. A combined LiveData pairs the two lists.
 */
package com.velraria.networks

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velraria.GetToursQuery
import com.velraria.activities.mytickets.hideQrCode
import com.velraria.extras.FerryApp
import com.velraria.models.FerryConfigAppBuilder
import com.velraria.utils.combineWith
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

class GraphqlViewModel @Inject constructor(@ApplicationContext applicationContext: Context) :
    ViewModel() {

    /**
     * The cast throws a ClassCastException if the injected application context is not a FerryApp.
     */
    val application: FerryApp = applicationContext as FerryApp
    private val _processing: MutableLiveData<Boolean> = MutableLiveData(false)
    val processing: LiveData<Boolean> = _processing

    private val _hideTheseToursFromApp: MutableLiveData<List<Int>> = MutableLiveData()
    val hideTheseToursFromApp: LiveData<List<Int>> = _hideTheseToursFromApp

    //mutable live data for list of ints for hideQRCodeForTheseTours
    private val _hideQRCodeForTheseTours: MutableLiveData<List<Int>> = MutableLiveData()
    val hideQRCodeForTheseTours: LiveData<List<Int>> = _hideQRCodeForTheseTours

    private val _appBuilder: MutableLiveData<FerryConfigAppBuilder> = MutableLiveData()
    val appBuilder: LiveData<FerryConfigAppBuilder> = _appBuilder

    /**
     * Emits the pair only once both lists have been posted, and null until then. For example, this
     * is null before the first fetchTours completes.
     */
    val hiddenToursFromMobileAndHideQRCodeTours: LiveData<Pair<List<Int>, List<Int>>?> =
        hideTheseToursFromApp.combineWith(
            hideQRCodeForTheseTours
        ) { hiddenToursFromMobile, hiddenToursFromQRCode ->
            if (hiddenToursFromMobile != null && hiddenToursFromQRCode != null) {
                Pair(hiddenToursFromMobile, hiddenToursFromQRCode)
            } else {
                null
            }
        }

    init {
        Log.e("init", "init")
        // The configuration request starts as soon as the ViewModel is created, so callers never
        // trigger it themselves.
        fetchAppBuilder()
    }

    fun fetchTours() {
        viewModelScope.launch {
            _processing.postValue(true)
            val tours = application.graphqlRepository.fetchTours()
            // The flag is cleared before the result is checked. A null result still ends
            // processing and leaves both tour lists unchanged.
            _processing.postValue(false)
            tours?.let {
                val toursToBeHiddenFromApp = arrayListOf<GetToursQuery.Tour>()
                for (tour in it) {
                    for (tourSetting in tour.settings.orEmpty()) {
                        // A tour is hidden if any setting has id hideFromMobileApp and value
                        // "true". The break stops a tour with two matching settings from being
                        // added twice.
                        if (tourSetting?.id == "hideFromMobileApp" && tourSetting.value == "true") {
                            toursToBeHiddenFromApp.add(tour)
                            break
                        }
                    }
                }
                _hideTheseToursFromApp.postValue(toursToBeHiddenFromApp.map { it.bookingTypeId })
                //setup hideQRCodeForTheseTours
                val toursToBeHiddenFromQRCode = arrayListOf<GetToursQuery.Tour>()
                for (tour in it) {
                    // Uses the separate hideQrCode rule, so a tour can appear in both lists,
                    // either list or neither.
                    if (tour.hideQrCode()) {
                        toursToBeHiddenFromQRCode.add(tour)
                    }
                }
                _hideQRCodeForTheseTours.postValue(toursToBeHiddenFromQRCode.map { it.bookingTypeId })
            }
        }
    }

    private fun fetchAppBuilder() {
        viewModelScope.launch {
            _processing.postValue(true)
            val appBuilder = application.graphqlRepository.fetchAppBuilder()
            _processing.postValue(false)
            // A null configuration leaves any previously posted value in place.
            appBuilder?.let {
                _appBuilder.postValue(it)
            }
        }
    }
}
