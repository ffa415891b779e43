/*
 * Shows walking paths from a stop to the far ends of the routes that serve it, as coloured
 * polylines for a map. Setting a stop id looks up that stop and the routes the app config lists
 * for it in the local database. The resulting StopRouteData becomes one origin and destination
 * pair per route, and each pair is sent to the directions service on the IO dispatcher. The stages
 * are linked through LiveData read as flows, and distinctUntilChanged skips a repeated stop id or
 * identical stop data. A new directions request cancels the one still running.
 */
package com.velraria.networks

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.velraria.extras.FerryApp
import com.velraria.models.DirectionsResponseModel
import com.velraria.models.gtfs.Route
import com.velraria.models.gtfs.Stop
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class StopRouteDirectionsViewModel  @Inject constructor(
    private val googleDirectionsApiService: GoogleDirectionsApiService,
    @ApplicationContext val applicationContext: Context
) : ViewModel() {

    /**
     * The cast throws at construction if the injected application context is not a FerryApp.
     */
    private val application = applicationContext as FerryApp

    /**
     * True from the start of a directions fetch until it finishes without being cancelled.
     */
    private val _processing = MutableLiveData(false)
    val processing: LiveData<Boolean> = _processing

    private val _directionsResponseModels = MutableLiveData<List<ExtendedDirectionModel>>()
    /**
     * Kept so that a newer fetch can cancel an older one before starting.
     */
    private var directionsJob: Job? = null

    private val _stopRouteData = MutableLiveData<StopRouteData>()

    private val _stopId = MutableLiveData<String>()
    /**
     * postValue lets this be called from any thread, and the id collector in init ignores a repeat
     * of the current id.
     */
    fun setStopId(stopId: String) {
        _stopId.postValue(stopId)
    }

    /**
     * Rebuilt for every posted directions list, keeping one polyline per response in the same
     * order. If the first leg has three steps, their decoded points are joined in step order.
     * Without legs it falls back to the overview polyline, and with no routes the line is empty.
     */
    val polyLines: LiveData<List<PolyLine>> = _directionsResponseModels.switchMap {
        liveData {
            val polyLineList = it?.map { extendedModel ->

                // Prefer the detailed step polylines of the first leg, else the route overview
                val routeLines = extendedModel.routes.firstOrNull()?.legs?.firstOrNull()?.steps?.flatMap { step ->
                    PolyUtil.decode(step.polyline.points)
                } ?: extendedModel.routes.firstOrNull()?.let { route -> PolyUtil.decode(route.overview_polyline.points) } ?: emptyList()

                PolyLine(polyline = routeLines, routeColor = extendedModel.routeColor)
            }
            emit(polyLineList ?: emptyList())
        }
    }

    /**
     * Requests are made one after another in list order. A response without a body is dropped, so
     * the result can be shorter than the input, but each colour stays with its own response. Any
     * exception replaces the whole result with an empty list.
     */
    private fun fetchDirections(sourceDestinations: List<SourceDestination>) {
        directionsJob?.cancel()
        directionsJob = viewModelScope.launch(Dispatchers.IO) {
            _processing.postValue(true)
            try {
                val directionsResponseModels = sourceDestinations.map {
                    val origin = "${it.origin.latitude},${it.origin.longitude}"
                    val destination = "${it.destination.latitude},${it.destination.longitude}"
                    val modeType = "walking"
                    val response = googleDirectionsApiService.getDirections(origin, destination, modeType)
                    val direction = response.body()
                    direction?.let { di -> ExtendedDirectionModel(di, it.routeColor) }
                }.toList().filterNotNull()

                // A cancelled job has isActive false, so it cannot post a stale result over the
                // one from the job that replaced it.
                if (isActive) _directionsResponseModels.postValue(directionsResponseModels)
            } catch (e: Exception) {
                e.printStackTrace()
                if (isActive) _directionsResponseModels.postValue(emptyList())
            }
            // A cancelled job leaves the flag alone, because its replacement has already set it to
            // true.
            if (isActive) _processing.postValue(false)
        }
    }

    init {
        viewModelScope.launch {
            _stopId.asFlow().distinctUntilChanged().collect { id ->
                id?.let {
                    // The config supplies the route ids to draw for this stop.
                    fetchStopAndRoutes(it, application.propertyConfigManager.appTourDictConfigKT.getDrawLocations(it))
                }
            }
        }

        viewModelScope.launch {

            _stopRouteData.asFlow().distinctUntilChanged().collect {
                if(it!= null) {
                    // A null route list becomes an empty request list, which posts an empty result
                    // and clears the polylines.
                    fetchDirections(it.route?.map { route ->
                        SourceDestination(
                            origin = it.startLocation,
                            destination = route.endLocation,
                            routeColor = route.routeColor
                        )
                    } ?: emptyList())
                }
            }
        }
    }

    /**
     * Pairs a directions response with the colour of the route it was requested for.
     */
    data class ExtendedDirectionModel(
        val directionModel: DirectionsResponseModel,
        val routeColor: String
    ) {
        val routes get() = directionModel.routes
    }

    data class PolyLine(
        val polyline: List<LatLng>,
        val routeColor: String
    )

    data class StopRouteData(
        val stop: Stop?,
        val route: List<RouteData>?
    ) {
        /**
         * If no stop was found, the origin falls back to latitude 0, longitude 0.
         */
        val startLocation get() = stop?.let { LatLng(it.stopLat, stop.stopLon) } ?: LatLng(0.toDouble(), 0.toDouble())
    }

    data class RouteData(
        val route: Route,
        val locationSequence: List<LatLng>?
    ) {
        val routeColor: String get() = route.routeColor
        /**
         * The destination is the first point of the sequence, or 0,0 when the sequence is null or
         * empty.
         */
        val endLocation get() = locationSequence?.firstOrNull() ?: LatLng(0.toDouble(), 0.toDouble())
    }

    data class SourceDestination(
        val origin: LatLng,
        val destination: LatLng,
        val routeColor: String
    )


    /**
     * Uses the shape points of the first trip on each route as that route's sequence, so its end
     * location becomes the first stored shape point.
     */
    private fun fetchStopAndRoutes1(stopId: String, routeIds: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val stops = application.sdkDatabase.stopDao().getAll().blockingGet()
            val stop = stops.firstOrNull { it.stopId == stopId }

            val routes = application.sdkDatabase.routeDao().getAll().blockingGet()
            val routeDataList = routes.filter { routeIds.contains(it.routeId) }.map { route ->
                val trips = application.sdkDatabase.tripDao().getAll().blockingGet()
                val trip = trips.filter { it.routeId == route.routeId }.distinctBy { it.shapeId }.firstOrNull()
                val allShapes = application.sdkDatabase.shapeDao().getAll().blockingGet()
                val shapes = allShapes.filter { it.shapeId == trip?.shapeId }



                RouteData(
                    route = route,
                    locationSequence = shapes.map { shape ->
                        LatLng(shape.shapePtLat, shape.shapePtLon)
                    }
                )
            }

            // Post the result back to the LiveData
            _stopRouteData.postValue(
                StopRouteData(
                    stop = stop,
                    route = routeDataList
                )
            )
        }
    }

    /**
     * Finds each route's far end from its long name. For the stop "Harbour Pier" and the route
     * "Harbour Pier - Island Quay", the first part is inside the stop name, so "Island Quay" is
     * chosen. The first stop whose name contains that text becomes the single-point sequence.
     */
    private fun fetchStopAndRoutes(stopId: String, routeIds: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val stops = application.sdkDatabase.stopDao().getAll().blockingGet()
            val stop = stops.firstOrNull { it.stopId == stopId }

            val routes = application.sdkDatabase.routeDao().getAll().blockingGet()
            // A route is skipped when the stop is missing, the long name is null, or no other stop
            // matches the chosen part.
            val routeDataList = routes.filter { routeIds.contains(it.routeId) }.mapNotNull { route ->
                val routeSplit = stop?.stopName
                // The part of the route name that is not the current stop names the other end
                val startLocationString = route.routeLongName?.split( " - ")?.firstOrNull { startLocationPart -> routeSplit != null && !routeSplit.contains(startLocationPart, ignoreCase = true)}
                // If no part of the route name differs from the stop name, the route is dropped.
                startLocationString?.let { searchText ->
                    stops.firstOrNull { stopItem ->
                        stopItem.stopName.contains(searchText, ignoreCase = true)
                    }
                }?.let { stopItem ->
                    RouteData(
                        route = route,
                        locationSequence = listOf(LatLng(stopItem.stopLat, stopItem.stopLon))
                    )
                }
            }

            // Post the result back to the LiveData
            _stopRouteData.postValue(
                StopRouteData(
                    stop = stop,
                    route = routeDataList
                )
            )
        }
    }


}
