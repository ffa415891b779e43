/*
 * Loads map locations through the GraphQL repository as soon as it is created and turns them into
 * ARPoint lists for observers. fetchMapLocations sets processing around the call and posts a
 * non-null result to _mapLocations, which switchMap then converts into
 * arPointsFromMapLocationsApi.
 */
package com.velraria.activities.augumentreality

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.velraria.FetchMapLocationsQuery
import com.velraria.extras.FerryApp
import com.velraria.networks.GraphqlRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

class ArPointsViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val graphqlRepository: GraphqlRepository
) : ViewModel() {

    companion object {
        private const val TAG = "ArPointsViewModel"
    }

    /**
     * The cast throws if the injected application context is not a FerryApp.
     */
    val application: FerryApp = applicationContext as FerryApp

    private val _processing = MutableLiveData(false)
    val processing: LiveData<Boolean> = _processing

    private val _mapLocations = MutableLiveData<List<FetchMapLocationsQuery.MapLocation>>()

    val mapLocations: LiveData<List<FetchMapLocationsQuery.MapLocation>>
        get() {
            return _mapLocations
        }

    /**
     * Each new list is mapped again, and a missing or unparsable latitude or longitude becomes 0.0
     * while a missing order becomes 0; for example, a latitude of "abc" yields 0.0.
     */
    val arPointsFromMapLocationsApi = mapLocations.switchMap { arPointsList ->
        liveData {
            val arPoints = arPointsList.map {
                ARPoint(
                    it.locationShortDescription ?: "",
                    it.latitude?.toDoubleOrNull() ?: 0.0,
                    it.longitude?.toDoubleOrNull() ?: 0.0,
                    it.locationName ?: "",
                    it.locationOrder?.toIntOrNull() ?: 0
                )
            }
            emit(arPoints)
        }
    }

    init {
        fetchMapLocations()
    }

    private fun fetchMapLocations() {
        viewModelScope.launch {
            _processing.postValue(true)
            val response = graphqlRepository.fetchMapLocations()
            _processing.postValue(false)
            // A null response leaves the previous list in place, so observers receive nothing new.
            response?.let {
                _mapLocations.postValue(it)
            }
        }

    }
}
