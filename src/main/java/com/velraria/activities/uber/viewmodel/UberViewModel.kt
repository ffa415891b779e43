/*
 * Drives the ride-hailing screen. It fetches fare estimates for a pickup and drop-off pair,
 * authorizes a payment hold and requests a trip. It then polls the trip status and, once a
 * checkout order exists, polls the matching order record with its driver events. The trip request
 * id, payment hold id and transaction order id are kept in shared preferences, and collectors
 * started in init react to changes in them, so saving or clearing a key is what starts or stops
 * each polling loop and triggers checkout. Directions are fetched whenever pickup, drop-off, trip
 * state or driver location yield a new route pair, and the decoded route feeds several polyline
 * LiveData for the map.
 */
package com.velraria.activities.uber.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.auth.FirebaseAuth
import com.velraria.PaymentMethodQuery
import com.velraria.PaymentMethodQuery.StoredPayment
import com.velraria.R
import com.velraria.SearchUberOrderQuery.Order
import com.velraria.SearchUberOrderQuery.UberEvent
import com.velraria.activities.liveaudiotours.LocationLiveData
import com.velraria.activities.uber.helper.EstimateRequest
import com.velraria.activities.uber.helper.Fare
import com.velraria.activities.uber.helper.Guest
import com.velraria.activities.uber.helper.Location
import com.velraria.activities.uber.helper.Pickup
import com.velraria.activities.uber.helper.ProductEstimate
import com.velraria.activities.uber.helper.TripRequest
import com.velraria.activities.uber.helper.TripResponse
import com.velraria.activities.uber.helper.UberConfig
import com.velraria.activities.uber.helper.UberEstimatesResponse
import com.velraria.activities.uber.helper.UberTripState
import com.velraria.activities.uber.helper.decodePolyline
import com.velraria.activities.uber.helper.getFormattedDate
import com.velraria.activities.uber.helper.getScaledBitmap
import com.velraria.activities.uber.helper.round
import com.velraria.activities.uber.network.UberRepository
import com.velraria.activities.uber.preferences.SharedPreferencesWrapper
import com.velraria.extras.FerryApp
import com.velraria.models.DirectionsResponseModel
import com.velraria.networks.GoogleDirectionsApiService
import com.velraria.networks.GraphqlRepository
import com.velraria.type.BillingInput
import com.velraria.type.Checkout
import com.velraria.type.ItemsRequestInput
import com.velraria.type.Payment
import com.velraria.type.ReservationQtyInput
import com.velraria.type.TicketReservationInput
import com.velraria.type.UberRequestInput
import com.velraria.utils.CombinedLiveData
import com.velraria.utils.combineWith
import com.valvoria.AuthorizePaymentMethodMutation
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Most writes use postValue, so they may come from IO coroutines; setPhoneNumber, setTipAmount and
 * reloadPaymentMethods set values directly and must be called on the main thread.
 */
@Singleton
class UberViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val googleDirectionsApiService: GoogleDirectionsApiService,
    internal val uberRepository: UberRepository,
    private val graphqlRepository: GraphqlRepository,
    private val prefsWrapper: SharedPreferencesWrapper
) :
    ViewModel() {

    /**
     * The injected context is cast to FerryApp, which supplies resources, the location source and
     * the default camera target; the cast throws if the application is of another class.
     */
    val application = applicationContext as FerryApp

    /**
     * Set true before network work and false when that work ends; it is shared by estimates,
     * directions, payment authorization, trip request, cancel and tip checkout.
     */
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * Becomes true only after a tip checkout returns an order id, or on the sandbox path, and goes
     * back to false in resetForNewTrip.
     */
    private val _tipGiven = MutableLiveData(false)
    val tipGiven: LiveData<Boolean> = _tipGiven

    /**
     * Holds the latest toast text; consumeToastMessage posts null so an observer re-attaching
     * later does not show the same message again.
     */
    private val _toastMessages = MutableLiveData<String?>()
    val toastMessages: LiveData<String?> = _toastMessages

    /**
     * First is the pickup, second the drop-off. It is set by setPickupDropOff or, while still
     * null, filled from a polled trip status.
     */
    private val _pickUpDropOff = MutableLiveData<Pair<LatLng, LatLng>?>()
    val pickUpDropOff: LiveData<Pair<LatLng, LatLng>?> = _pickUpDropOff

    private val _locationData: LocationLiveData = LocationLiveData(application)
    val locationData: LiveData<LatLng> = _locationData

    /**
     * Raw estimates from the last successful estimate call; read through productEstimates, which
     * may narrow them to the selected product.
     */
    private val _productEstimates = MutableLiveData<UberEstimatesResponse?>()

    private val _paymentMethods = MutableLiveData<List<PaymentMethodQuery.StoredPayment>?>()
    val paymentMethods: LiveData<List<PaymentMethodQuery.StoredPayment>?> = _paymentMethods

    /**
     * Id of the chosen stored payment, filled by loadPaymentMethods and matched against the loaded
     * list to give paymentMethod.
     */
    private val _selectedPaymentMethodId = MutableLiveData<String?>(null)
    val selectedPaymentMethodId: LiveData<String?> = _selectedPaymentMethodId

    private var _isInNavigationMode = MutableLiveData<Boolean>(false)
    val isInNavigationMode: LiveData<Boolean> = _isInNavigationMode

    private var _selectedTripProductEstimate = MutableLiveData<ProductEstimate?>()
    val selectedTripProductEstimate: LiveData<ProductEstimate?> =
        _selectedTripProductEstimate

    /**
     * Mirrors the PaymentHoldId preference; the accept collector and uberTripCheckout read its
     * current value.
     */
    private val savedPaymentHoldId = observePaymentHoldId().switchMap { savedPaymentHoldId ->
        MutableLiveData(savedPaymentHoldId)
    }
    /**
     * Mirrors the TransactionOrderId preference; uberAddTipCheckout reads it as the parent order
     * of a tip.
     */
    internal val savedTripTransactionOrderId =
        observeTripTransactionOrderId().switchMap { savedTransactionOrderId ->
            MutableLiveData(savedTransactionOrderId)
        }

    /**
     * Null when no estimate is chosen; feeds the estimate filter and the book button state.
     */
    val selectedTripProductId: LiveData<String?> =
        _selectedTripProductEstimate.switchMap {
            MutableLiveData(it?.product?.productId)
        }

    /**
     * Latest trip body, from requestTrip or from status polling; null after resetForNewTrip.
     */
    internal val _tripResponse = MutableLiveData<TripResponse?>()
    val tripResponse: LiveData<TripResponse?> = _tripResponse

    /**
     * The current trip for the active trip view, or null while there is none.
     */
    val activeExecution: TripResponse? get() = _tripResponse.value

    /**
     * Result of the order search that is polled with the saved transaction order id.
     */
    internal val _uberOrderResponse = MutableLiveData<List<Order>?>()
    val uberOrderResponse: LiveData<List<Order>?> = _uberOrderResponse

    /**
     * Messages sent from this device; they are merged with the server events in messages.
     */
    internal val _messagesSent = MutableLiveData<List<UberEvent>?>()
    val messagesSent: LiveData<List<UberEvent>?> = _messagesSent

    /**
     * Server events of all orders are flattened with nulls dropped, then reversed. Sent messages
     * come first, and union keeps one copy of events that are equal. Example: sent [m] with server
     * events [x, y] gives [m, y, x]. When nothing was sent, the server list is used as is; when
     * both are null the result is null.
     */
    val messages = uberOrderResponse.switchMap { order ->
        MutableLiveData(
            order?.flatMap { orderItem ->
                orderItem.uberInfo?.uberEvents?.mapNotNull { node -> node } ?: emptyList()
            }?.reversed()

        )
    }.combineWith(messagesSent) { serverResponse, sentMessages ->
        sentMessages?.union(serverResponse ?: emptyList())?.toList()
            ?: serverResponse
    }

    /**
     * True only while the status string is exactly accepted and no transaction order id is saved.
     * Example: status accepted with no order id gives true; the same status after checkout has
     * saved an order id gives false. That turning to false is what keeps the accept collector from
     * checking out again.
     */
    private val tripAccepted = tripResponse.switchMap { tripResponse ->
        MutableLiveData(tripResponse?.status == "accepted")
    }.combineWith(observeTripTransactionOrderId()) { taken, orderId ->
        taken == true && orderId.isNullOrEmpty()
    }

    /**
     * Rider phone number, sent with the trip request and in the billing info of both checkouts.
     */
    private val _phoneNumber = MutableLiveData<String?>()

    /**
     * Tip text as typed; it is parsed to a number only in uberAddTipCheckout.
     */
    private val _tipAmount = MutableLiveData<String?>()

    private val _expandedTripView = MutableLiveData<Boolean>(false)
    val expandedTripView: LiveData<Boolean> = _expandedTripView


    /**
     * Driver position carried on the polled trip response; null when the response or its location
     * is null.
     */
    val driverLocation: LiveData<Location?> = tripResponse.switchMap { response ->
        MutableLiveData(response?.location)
    }

    /**
     * Driver position taken from the order record: the location of the last event of the first
     * order, kept only when it is a Location, else null.
     */
    val driveLocation2: LiveData<Location?> = uberOrderResponse.switchMap { responseOrders ->
        MutableLiveData(
            responseOrders?.firstOrNull()?.uberInfo?.uberEvents?.lastOrNull()?.location as? Location
        )
    }

    val tripId: LiveData<String?> = tripResponse.switchMap { tripResponse ->
        MutableLiveData(tripResponse?.requestId)
    }

    /**
     * Maps the status string through UberTripState.fromState; null when there is no trip or no
     * status.
     */
    val tripState: LiveData<UberTripState?> = tripResponse.switchMap { response ->
        MutableLiveData(response?.status?.let { UberTripState.fromState(it) })
    }

    /**
     * False with no trip or in a completed or cancelled state, and true for every other state.
     * Example: ACCEPTED gives true, RIDER_CANCELED gives false.
     */
    val doesATripAlreadyExist: LiveData<Boolean?> = tripState.switchMap { tripState ->
        MutableLiveData(
            !(
                    tripState == null ||
                            tripState == UberTripState.COMPLETED ||
                            tripState == UberTripState.DRIVER_CANCELED ||
                            tripState == UberTripState.RIDER_CANCELED
                    )
        )
    }

    /**
     * With a product selected, keeps only the estimates whose productId matches, so the list
     * shrinks to the chosen ride. With a null or empty id the full response is passed through.
     * Example: estimates for X and Y with X selected give a copy listing only X.
     */
    val productEstimates = _productEstimates.combineWith(selectedTripProductId) { estimates, id ->
        estimates?.takeIf { !id.isNullOrEmpty() }?.copy(
            productEstimates = estimates.productEstimates.filter { estimate ->
                estimate.product.productId == id
            }
        ) ?: estimates
    }

    /**
     * The stored payment whose id equals the selected id; null while methods are unloaded, while
     * nothing is selected, or when no id matches.
     */
    val paymentMethod: LiveData<StoredPayment?> =
        _paymentMethods.combineWith(_selectedPaymentMethodId) { paymentMethods, selectedId ->
            paymentMethods?.find {
                it?.id == selectedId
            }
        }

    private val isPaymentMethodAvailable: LiveData<Boolean> =
        paymentMethod.switchMap { paymentMethod ->
            MutableLiveData(paymentMethod != null)
        }

    /**
     * Booking is enabled only when a payment method resolves and a product id is chosen; a null
     * availability value counts as false.
     */
    val bookRideButtonStatus: LiveData<Boolean> = isPaymentMethodAvailable
        .combineWith(
            selectedTripProductId
        ) { hasMethod, productId ->
            hasMethod == true && !productId.isNullOrEmpty()
        }

    // Only credit cards map to a brand drawable; every other card type gives null.
    val cardTypeDrawableId: LiveData<Int?> = paymentMethod.switchMap { payment ->
        cardTypeDrawableIdLiveData(payment)
    }

    /**
     * Camera target for the map: either an exact position to move to or bounds the map should fit.
     */
    sealed class CameraFocus {
        class CameraPositionObj(val cameraPosition: CameraPosition) : CameraFocus()
        class LatLngBoundsObj(val latLngBoundsObj: LatLngBounds) : CameraFocus()
    }

    /**
     * Driver location wins and is centered at zoom 17. Without it, the camera fits a box holding
     * both pickup and drop-off, and with neither it falls back to the app default at zoom 15.
     */
    val mapCameraLocation: LiveData<CameraFocus> =
        _pickUpDropOff.combineWith(driverLocation) { pickUpDropOff, driverLocation ->
            when {
                driverLocation != null -> {
                    val cameraPosition: CameraPosition =
                        CameraPosition.Builder().target(
                            LatLng(
                                driverLocation.latitude,
                                driverLocation.longitude
                            )
                        ).zoom(17f).build()
                    CameraFocus.CameraPositionObj(cameraPosition)
                }

                pickUpDropOff != null -> {
                    val builder = LatLngBounds.Builder()
                    builder.include(pickUpDropOff.first)
                    builder.include(pickUpDropOff.second)
                    CameraFocus.LatLngBoundsObj(builder.build())
                }

                else -> {
                    getDefaultCameraFocus(application)
                }
            }
        }

    /**
     * Raised by zoomToDriverLocation, and only when a driver location is known.
     */
    private var _zoomToDriverLocation = MutableLiveData<Boolean>(false)
    /**
     * Latest directions result together with the start and end points used to request it; every
     * polyline below derives from it.
     */
    private var _directionsInfo = MutableLiveData<DirectionsInfo?>()
    /**
     * Overview polyline of the first route, decoded to points; null when no directions are loaded
     * or the route has no overview.
     */
    private val polyLinesOverview: LiveData<List<LatLng>?> =
        _directionsInfo.switchMap { directionsInfo ->
            MutableLiveData(
                directionsInfo?.directionsResponseModel?.routes?.first()
                    ?.overview_polyline?.points?.decodePolyline()
            )
        }

    /**
     * Steps of the first leg of the first route, in driving order.
     */
    private val _steps: LiveData<List<DirectionsResponseModel.Route.Leg.Step>?> =
        _directionsInfo.switchMap { directionsInfo ->
            MutableLiveData(directionsInfo?.directionsResponseModel?.routes?.first()?.legs?.first()?.steps)
        }

    /**
     * The first step is taken as the current maneuver and is exposed only while navigation mode is
     * true; otherwise the value is null, so no active step is shown.
     */
    private val activeStep: LiveData<DirectionsResponseModel.Route.Leg.Step?> = _steps
        .switchMap {
            MutableLiveData(it?.first())
        }.combineWith(isInNavigationMode) { step, isNavigationOn ->
            if (isNavigationOn == true) {
                step
            } else {
                null
            }
        }

    /**
     * Points of the active step alone; null whenever activeStep is null.
     */
    private val activePolyline: LiveData<List<LatLng>?> = activeStep
        .switchMap {
            MutableLiveData(it?.polyline?.decodePolyline())
        }

    /**
     * Decodes every step after the first and joins them in order; union drops points already
     * present, so the point shared by consecutive steps appears once. The directions destination
     * is then appended, and the start is added at the end unless already present, with nulls
     * removed. For steps s1, s2, s3 this gives the points of s2, then the new points of s3, then
     * destination, then start. The value shows only in navigation mode.
     */
    private val remainingPolyline: LiveData<List<LatLng>?> = _steps
        .switchMap {
            MutableLiveData(
                it?.run {
                    (it.drop(1).map { it.polyline.decodePolyline() }
                        .fold(
                            initial = emptyList<LatLng>()
                        ) { currentPolyline, steps ->
                            currentPolyline.union(steps).toList()
                        }
                            .plus(listOf(_directionsInfo.value?.destination))
                            .union(listOf(_directionsInfo.value?.start))
                            .toList().filterNotNull() ?: emptyList())
                }
            )
        }.combineWith(isInNavigationMode) { polyline, isNavigationOn ->
            if (isNavigationOn == true) {
                polyline
            } else {
                null
            }
        }

    /**
     * Uses the overview when present, else the points of all steps joined, else an empty list, so
     * this lambda never returns null.
     */
    private val polyLines = polyLinesOverview.combineWith(_steps) { overview, steps ->
        overview ?: steps?.flatMap { it.polyline.decodePolyline() } ?: emptyList()
    }

    /***
     * The `TripRequestId` is the `requestId` created by UBER
     * Use this to cancel a trip
     * This can be captured using the `tripResponse.value?.requestId`
     */
    private fun observeTripRequestId() =
        prefsWrapper.getKeyLiveData("TripRequestId")
    /**
     * Null is stored as an empty string, and every observer treats null and empty alike as no id.
     * Clearing this key stops trip polling through the collector in init.
     */
    private fun saveTripRequestId(tripRequestId: String?) =
        prefsWrapper.setSelectedKeyValue("TripRequestId", tripRequestId ?: "")

    /***
     * The `PaymentHoldId` is the value returned from the `authorizePaymentMutation`
     * It is sent as is to the checkout mutation
     */
    private fun observePaymentHoldId() =
        prefsWrapper.getKeyLiveData("PaymentHoldId")
    /**
     * Null is stored as an empty string; only a non-empty hold id lets the accept collector start
     * checkout.
     */
    private fun savePaymentHoldId(tripPaymentHoldId: String?) =
        prefsWrapper.setSelectedKeyValue("PaymentHoldId", tripPaymentHoldId ?: "")

    /***
     * The Transaction ID for the mutation
     * This is the value returned from the `uberTripCheckoutMutation`
     * This is captured from the `order.orderId`
     */
    private fun observeTripTransactionOrderId() =
        prefsWrapper.getKeyLiveData("TransactionOrderId")
    /**
     * Null is stored as an empty string, which stops order polling; a non-empty id starts it and
     * is later sent as the parentOrder of a tip.
     */
    private fun saveTripTransactionOrderId(tripTransactionOrderId: String?) =
        prefsWrapper.setSelectedKeyValue("TransactionOrderId", tripTransactionOrderId ?: "")

    /**
     * Only read here; nothing in this class writes this key.
     */
    private fun observeRunUUID() =
        prefsWrapper.getKeyLiveData("RunUUID")

    /**
     * Runs on the IO dispatcher, so the callbacks run off the main thread and must post rather
     * than set values. A non-2xx response passes its error body text to onError, and a thrown
     * exception passes its message. A successful response with no body calls neither callback.
     */
    private fun getProductEstimates(
        estimateRequest: EstimateRequest,
        onSuccess: (UberEstimatesResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = uberRepository.getProductEstimates(estimateRequest)
                if (response.isSuccessful) {
                    response.body()?.let { onSuccess(it) }
                } else {
                    onError("Error: ${response.errorBody()?.string()}")
                }
            } catch (e: Exception) {
                onError("Exception: ${e.message}")
            }
        }
    }

    /**
     * A tip is attempted only once a trip id is known: it goes to Uber first, then the checkout
     * links it to the saved transaction order id.
     */
    fun addTip() {
        // The trip id is read before launching; with no trip id the call does nothing.
        val tripId = tripId.value
        viewModelScope.launch(Dispatchers.IO) {
            if (tripId != null) {
                submitTip(tripId)
            }
        }
    }

    fun consumeToastMessage() {
        _toastMessages.postValue(null)
    }

    /**
     * Posts asynchronously, so the old pair is still the value right after this returns. The new
     * pair moves the camera and, through locationsForDirections, leads to a directions fetch.
     */
    fun setPickupDropOff(pickup: LatLng, dropoff: LatLng) {
        _pickUpDropOff.postValue(Pair(pickup, dropoff))
    }

    fun sendMessageToDriver(message: String) {
        // Captured at call time, so the coroutine sends to this id even if the trip changes before
        // it runs.
        val tripId = tripId.value
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Without a trip id nothing is sent. Failures are shown as toasts; a sent message is
                // added to messagesSent.
                sendMessageToDriver(tripId, message)
            } catch (e: Exception) {
                addLog("sendMessageToDriver Exception: ${e.message}")
            }
        }
    }

    /**
     * Clears in-memory trip state and the three saved ids. The cleared keys stop trip and order
     * polling through the init collectors. Pickup and drop-off, directions, payment methods and
     * the selected payment id are kept.
     */
    fun resetForNewTrip() {
        _tripResponse.postValue(null)
        _selectedTripProductEstimate.postValue(null)
        _productEstimates.postValue(null)
        _uberOrderResponse.postValue(null)
        _tipGiven.postValue(false)
        _messagesSent.postValue(null)
        saveTripRequestId(null)
        savePaymentHoldId(null)
        saveTripTransactionOrderId(null)
    }

    fun getPhoneNumber(): LiveData<String?> = _phoneNumber
    fun getTipAmount(): LiveData<String?> = _tipAmount
    fun setExpandCollapse(status: Boolean) {
        _expandedTripView.postValue(status)
    }

    /**
     * Posting this changes selectedTripProductId, which narrows productEstimates and can enable
     * the book button.
     */
    fun setSelectedTripProductEstimate(productEstimate: ProductEstimate) {
        _selectedTripProductEstimate.postValue(productEstimate)
    }

    /**
     * Handles to the two polling loops; a new loop starts only when the stored job is null or no
     * longer active.
     */
    private var tripStateJob: Job? = null
    private var uberOrderJob: Job? = null

    /***
     * Logging functions
     */
    private val _logMessage = MutableLiveData<String>()
    /**
     * Exposes each addLog message; as with any postValue, only the last one survives when several
     * are posted before the main thread runs.
     */
    val logMessage: LiveData<String> = _logMessage

    /**
     * Inputs are read by index: 0 is the pickup and drop-off pair, 1 the trip state, 2 the driver
     * location, so the array order must match the casts below. While the trip is accepted,
     * arriving or in progress, the route runs from the driver to the drop-off and is null until
     * both are known. In any other state, including no trip, it is the pickup and drop-off pair
     * itself. Example: IN_PROGRESS with the driver at A and drop-off B gives (A, B).
     */
    private val locationsForDirections =
        CombinedLiveData<Pair<LatLng, LatLng>?>(
            liveDataList = arrayOf(
                _pickUpDropOff,
                tripState,
                driverLocation
            )
        ) { data ->
            when (data[1]) {
                UberTripState.ACCEPTED -> {
                    val destination = (data[0] as Pair<LatLng, LatLng>?)?.second
                    val start = (data[2] as Location?)?.run {
                        LatLng(latitude, longitude)
                    }
                    // Returning null means no directions fetch, since the collector in init skips
                    // null pairs.
                    Pair(start ?: return@CombinedLiveData null, destination ?: return@CombinedLiveData null)
                }

                UberTripState.ARRIVING -> {
                    val destination = (data[0] as Pair<LatLng, LatLng>?)?.second
                    val start = (data[2] as Location?)?.run {
                        LatLng(latitude, longitude)
                    }
                    Pair(start ?: return@CombinedLiveData null, destination ?: return@CombinedLiveData null)
                }

                UberTripState.IN_PROGRESS -> {
                    val destination = (data[0] as Pair<LatLng, LatLng>?)?.second
                    val start = (data[2] as Location?)?.run {
                        LatLng(latitude, longitude)
                    }
                    Pair(start ?: return@CombinedLiveData null, destination ?: return@CombinedLiveData null)
                }

                else -> {
                    (data[0] as Pair<LatLng, LatLng>?)
                }
            }
        }

    /**
     * Starts the long-lived collectors; each runs in viewModelScope until the view model is
     * cleared.
     */
    init {
        viewModelScope.launch {
            // The saved hold id and transaction order id are read through .value, which a LiveData
            // keeps current only while it is observed.
            launch { savedPaymentHoldId.asFlow().collect { } }
            savedTripTransactionOrderId.asFlow().collect { }
        }
        viewModelScope.launch {
            // distinctUntilChanged skips a pair equal to the previous one, so an unchanged driver
            // position does not refetch directions. Each new pair fetches a route and makes sure
            // payment methods are loaded.
            locationsForDirections.distinctUntilChanged()
                .asFlow().collect { pairOfPolyLineStartEnd ->
                    if (pairOfPolyLineStartEnd != null) {
                        val start = pairOfPolyLineStartEnd.first
                        val destination = pairOfPolyLineStartEnd.second
                        getDirections(start, destination)
                        loadPaymentMethods()
                    }
                }
        }

        viewModelScope.launch {
            // The sandbox run id saved by the sandbox view model goes to the repository, which
            // sends it with every sandbox trip call.
            observeRunUUID().distinctUntilChanged().asFlow().collect(RunUuidCollector(this@UberViewModel))
        }
        viewModelScope.launch {
            // Clearing the request id stops both polling loops and clears the order id. A
            // non-empty id starts status polling; while a loop is still active, a new id does not
            // replace it.
            observeTripRequestId().distinctUntilChanged().asFlow().collect {
                if (it.isNullOrEmpty()) {
                    stopTripStatePolling()
                    saveTripTransactionOrderId(null)
                } else {
                    startTripStatePolling(it)
                }
            }
        }
        viewModelScope.launch {
            // The id is saved only by the checkout paths, and the toast is shown for any non-empty
            // value; the id itself appears in the toast only in sandbox.
            observeTripTransactionOrderId().distinctUntilChanged().asFlow().collect {
                if (it.isNullOrEmpty()) {
                    stopUberOrderPolling()
                } else {
                    startUberOrderPolling(it)
                }
                if (it.isNullOrEmpty().not()) {
                    showToast("Trip Transaction ID Saved! ${if (UberConfig.SANDBOX) "($it)" else ""}")
                }
            }
        }
        viewModelScope.launch {
            // distinctUntilChanged lets checkout run only when tripAccepted changes. The hold id
            // must also be saved, which authorizePaymentAndRequestTrip does before it requests the
            // trip.
            tripAccepted.distinctUntilChanged().asFlow().collect { accepted ->
                addLog("Ride accepted! Captured Payment hold id: ${savedPaymentHoldId.value}")
                if (accepted && !savedPaymentHoldId.value.isNullOrEmpty()) {
                    uberTripCheckout()
                }
            }
        }
    }

    /**
     * Writes to Logcat at error level and posts to logMessage, so it can be called from any
     * thread.
     */
    internal fun addLog(message: String) {
        Log.e("UberViewModel", "addLog:$message")
        _logMessage.postValue(message)
    }

    /**
     * Every toast is also logged.
     */
    internal fun showToast(message: String) {
        addLog(message)
        _toastMessages.postValue(message)
    }

    /**
     * Sets the value directly, so this must be called on the main thread; setTipAmount below has
     * the same rule.
     */
    fun setPhoneNumber(number: String) {
        _phoneNumber.value = number
    }

    fun setTipAmount(number: String) {
        _tipAmount.value = number
    }

    /***
     * Trip Status calls
     */

    internal fun startTripStatePolling(savedTripRequestId: String) {
        // The first poll happens 5 seconds after start, not at once, and the loop keeps the id it
        // started with until it is cancelled.
        if (tripStateJob?.isActive == true) return // already polling

        tripStateJob = viewModelScope.launch {
            while (true) {
                delay(5000L)
                // getTripStatus launches its own coroutine, so a slow request does not delay the
                // next tick and requests can overlap.
                getTripStatus(savedTripRequestId)
            }
        }
    }

    /**
     * Stopping status polling stops order polling as well.
     */
    internal fun stopTripStatePolling() {
        tripStateJob?.cancel()
        stopUberOrderPolling()
    }

    /**
     * Same pattern as status polling: one order fetch every 5 seconds with the id given at start.
     */
    internal fun startUberOrderPolling(savedTransactionOrderId: String) {
        if (uberOrderJob?.isActive == true) return // already polling
        uberOrderJob = viewModelScope.launch {
            while (true) {
                delay(5000L)
                getUberOrder(savedTransactionOrderId)
            }
        }
    }

    internal fun stopUberOrderPolling() {
        uberOrderJob?.cancel()
    }

    /**
     * Books an accepted ride as a backend order: one ticket of the main product priced at the
     * fare, with payment type noPaymentOrder and the Uber request id, hold id and trip details
     * attached. On success the returned order id is saved, which starts order polling and turns
     * tripAccepted false. On failure the trip is cancelled when its request id is known.
     */
    internal fun uberTripCheckout() {
        // Request id and hold id are read before the coroutine starts.
        val tripRequestId = tripId.value
        val holdPaymentId: String? = savedPaymentHoldId.value
        viewModelScope.launch {
            // The booking date is tomorrow, formatted MM/dd/yyyy for both the availability query
            // and the reservation.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, 1)
            val date = calendar.time

            val phoneNumber = getPhoneNumber().value
            // The whole trip response goes into uberTripInfo as its toString text.
            val tripDetails = tripResponse.value?.toString()
            val amount = tripResponse.value?.fare?.value
            val currentUser = FirebaseAuth.getInstance().currentUser
            // Splits the display name on spaces. Three words give the first word as first name and
            // the last word as last name; a single word is used as both. No name gives Guest and
            // an empty last name.
            val names = currentUser?.displayName?.split(" ")
            val email = FirebaseAuth.getInstance().currentUser?.email
            val eventId = UberConfig.UBER_BOOKING_TYPE_ID
            val reservationQtyInputs = listOf(
                ReservationQtyInput(
                    qty = 1,
                    ticketId = UberConfig.UBER_MAIN_PRODUCT_ID,
                    price = Optional.Present(amount?.round(2))
                )
            )
            val costRateList = graphqlRepository.customerCostRateQuery()
            // Falls back to 1 when no cost rate is returned; timedTicketTypeId below falls back to
            // 1 in the same way.
            val customerCostRate = costRateList?.firstOrNull()?.costRate ?: 1
            val queryDate = date.getFormattedDate("MM/dd/yyyy")
            val availabilityQuery = graphqlRepository.ticketAvailabilityQueryV2(
                bookingTypeId = eventId.toString(),
                date = queryDate,
                costRateId = customerCostRate
            )
            val timedTicketTypeId = availabilityQuery?.ticketAvailability?.firstOrNull()?.timedTicketTypeId ?: 1
            val eventDate = date.getFormattedDate("MM/dd/yyyy")
            val ticketReservations = listOf(
                TicketReservationInput(
                    bookingTypeId = eventId,
                    timedTicketTypeId = timedTicketTypeId,
                    date = eventDate,
                    qtys = reservationQtyInputs
                )
            )
            val item = ItemsRequestInput(Optional.Present(ticketReservations))
            val billingInput = BillingInput(
                firstName = Optional.Present(names?.firstOrNull() ?: "Guest"),
                lastName = Optional.Present(names?.lastOrNull() ?: ""),
                email = email?.let { Optional.Present(it) } ?: Optional.absent(),
                phoneNumber = phoneNumber?.let { Optional.Present(it) } ?: Optional.absent(),
            )

            val payment = Payment(
                type = "noPaymentOrder"
            )

            val input =
                UberRequestInput(
                    uberRequestId = tripRequestId?.let { Optional.Present(it) } ?: Optional.absent(),
                    uberHoldPaymentId = holdPaymentId?.let { Optional.Present(it) } ?: Optional.absent(),
                    uberTripInfo = tripDetails?.let { Optional.Present(it) } ?: Optional.absent(),
                )
            val checkout =
                Checkout(
                    costRateId = Optional.Present(customerCostRate),
                    items = Optional.Present(item),
                    billingInfo = billingInput,
                    payment = payment,
                    uberRequest = Optional.Present(input),
                )

            // In sandbox no mutation is sent; a fixed order id is saved after two seconds, and
            // that still starts order polling.
            if (UberConfig.SANDBOX) {
                delay(2000L)
                saveTripTransactionOrderId("678")
                addLog("Trip Checkout Successful: ${"678"}")
            } else {
                graphqlRepository.uberTripCheckoutMutation(checkout)?.orderId?.let {
                    saveTripTransactionOrderId(it)
                    addLog("Trip Checkout Successful: $it")
                } ?: run {
                    showToast("Failed to checkout!, cancelling request...")
                    tripRequestId?.let { onCancelTrip(it) }
                }
            }
        }
    }

    /**
     * Charges the tip as one ticket priced at the typed amount, paid with the selected stored
     * payment and linked to the ride's order as its parent. Tip text that is not a number gives a
     * null price. loading stays true until the result is known. In sandbox the cost rate and
     * availability queries still run, but no mutation is sent.
     */
    internal fun uberAddTipCheckout() {
        // Read before launch; parentOrder is absent when no order id is saved.
        val transactionOrderId: String? = savedTripTransactionOrderId.value
        viewModelScope.launch {
            _loading.postValue(true)
            val tripPaymentMethodId: String? = selectedPaymentMethodId.value
            val phoneNumber = getPhoneNumber().value
            val amount = getTipAmount().value?.toDoubleOrNull()
            val currentUser = FirebaseAuth.getInstance().currentUser
            val names = currentUser?.displayName?.split(" ")
            val email = FirebaseAuth.getInstance().currentUser?.email
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, 1)
            val date = calendar.time
            val costRateList = graphqlRepository.customerCostRateQuery()
            val customerCostRate = costRateList?.firstOrNull()?.costRate ?: 1
            val eventId = UberConfig.UBER_BOOKING_TYPE_ID
            // The tip uses the tip product, while the ride checkout uses the main product.
            val tipTicketId = UberConfig.UBER_TIP_PRODUCT_ID
            val queryDate = date.getFormattedDate("MM/dd/yyyy")
            val availabilityQuery = graphqlRepository.ticketAvailabilityQueryV2(
                bookingTypeId = eventId.toString(),
                date = queryDate,
                costRateId = customerCostRate
            )
            val timedTicketTypeId =
                availabilityQuery?.ticketAvailability?.firstOrNull()?.timedTicketTypeId ?: 1
            val reservationQtyInputs = listOf(
                ReservationQtyInput(
                    qty = 1,
                    ticketId = tipTicketId,
                    price = Optional.Present(amount?.round(2))
                )
            )
            val eventDate = date.getFormattedDate("MM/dd/yyyy")
            val ticketReservations = listOf(
                TicketReservationInput(
                    bookingTypeId = eventId,
                    timedTicketTypeId = timedTicketTypeId,
                    date = eventDate,
                    qtys = reservationQtyInputs
                )
            )
            val item = ItemsRequestInput(Optional.Present(ticketReservations))
            val billingInput = BillingInput(
                firstName = Optional.Present(names?.firstOrNull() ?: "Guest"),
                lastName = Optional.Present(names?.lastOrNull() ?: ""),
                email = email?.let { Optional.Present(it) } ?: Optional.absent(),
                phoneNumber = phoneNumber?.let { Optional.Present(it) } ?: Optional.absent(),
            )

            val payment =
                Payment(
                    type = "storedPayment",
                    storedPaymentId = Optional.present(tripPaymentMethodId),
                )

            val checkout =
                Checkout(
                    costRateId = Optional.Present(customerCostRate),
                    items = Optional.Present(item),
                    billingInfo = billingInput,
                    payment = payment,
                    parentOrder = transactionOrderId?.let { Optional.present(it) }
                        ?: Optional.absent(),
                )

            if (UberConfig.SANDBOX) {
                delay(2000L)
                _tipGiven.postValue(true)
                showToast("Tip Sent Successfully!")
                _loading.postValue(false)
            } else {
                val order = graphqlRepository.uberTripCheckoutMutation(checkout)
                if (order?.orderId != null) {
                    showToast("Tip Sent Successfully!")
                    _tipGiven.postValue(true)
                } else {
                    showToast("Failed to add Tip!")
                }
                _loading.postValue(false)
            }
        }
    }

    /**
     * Posts every successful body, then fills pickup and drop-off only if none are set yet,
     * preferring dropoff and falling back to destination. A completed or cancelled status stops
     * both loops. Failures and exceptions are only logged, so polling goes on.
     */
    private fun getTripStatus(tripId: String) {
        viewModelScope.launch {
            try {
                val response = uberRepository.getTripStatus(tripId)

                if (response.isSuccessful) {
                    addLog("Trip Status pulled Successfully")
                    _tripResponse.postValue(response.body())

                    val status = response.body()?.status?.let { UberTripState.fromState(it) }
                    if (response.body()?.status != null && _pickUpDropOff.value == null &&
                        response.body()?.pickup != null && response.body()?.dropoff != null
                    ) {
                        Log.e("getTripStatus", "Posting new values")
                        _pickUpDropOff.postValue(
                            Pair(
                                response.body()?.pickup!!.toLatLng(),
                                response.body()?.dropoff!!.toLatLng(),
                            )
                        )
                    } else if (response.body()?.status != null && _pickUpDropOff.value == null &&
                        response.body()?.pickup != null && response.body()?.destination != null
                    ) {
                        Log.e("getTripStatus", "Posting new values1")
                        _pickUpDropOff.postValue(
                            Pair(
                                response.body()?.pickup!!.toLatLng(),
                                response.body()?.destination!!.toLatLng(),
                            )
                        )
                    }

                    // Terminal states end polling; clearing the saved request id is left to
                    // resetForNewTrip or onCancelTrip.
                    if (status == UberTripState.COMPLETED
                        || status == UberTripState.DRIVER_CANCELED
                        || status == UberTripState.RIDER_CANCELED
                    ) {
                        addLog("Stopping Trip State pulling!")
                        stopTripStatePolling()
                    }
                } else {
                    addLog("Trip Status pulling Failed!")
                }
            } catch (e: Exception) {
                addLog("getTripStatus Exception: ${e.message}")
            }
        }
    }

    /**
     * A null result is logged and leaves the previous order list in place.
     */
    private fun getUberOrder(orderId: String) {
        viewModelScope.launch {
            try {
                graphqlRepository.searchUberOrderQuery(orderId)?.let { response ->
                    addLog("Uber Order Status pulled Successfully")
                    _uberOrderResponse.postValue(response)
                } ?: run {
                    addLog("Uber Order Status pulling Failed!")
                }
            } catch (e: Exception) {
                addLog("getUberOrder Exception: ${e.message}")
            }
        }
    }

    /**
     * Uses the given pair when it is not null, else the stored pickup and drop-off; the given pair
     * is not stored. With neither, only a toast is shown. The pickup is sent as Pickup and the
     * drop-off as Location.
     */
    fun loadProductEstimates(locations: Pair<LatLng, LatLng>?) {
        val locationDetails = locations ?: _pickUpDropOff.value

        if (locationDetails == null) {
            showToast(
                "Pickup DropOff location doesn't exist!" +
                        if (UberConfig.SANDBOX) {
                            " Long Press anywhere to find a trip."
                        } else ""
            )
            return
        }
        _loading.postValue(true)
        showToast("Loading estimates...")
        getProductEstimates(
            EstimateRequest(
                pickup = Pickup(
                    locationDetails.first.latitude,
                    locationDetails.first.longitude
                ),
                dropoff = Location(
                    locationDetails.second.latitude,
                    locationDetails.second.longitude
                )
            ),
            { productEstimates ->
                _loading.postValue(false)
                _productEstimates.postValue(productEstimates)
            },
            {
                _loading.postValue(false)
                showToast("loadProductEstimates Failure : $it")
            }
        )
    }

    /**
     * Called from the directions collector on each new route pair and from reloadPaymentMethods.
     */
    internal fun loadPaymentMethods() {
        viewModelScope.launch {
            // Fetches only when no methods are loaded. Null entries are dropped from the first
            // non-null result, and an empty list is used on failure. The selected id is kept if it
            // is still there, else the default card, else the first one is selected.
            if (_paymentMethods.value.isNullOrEmpty()) {
                val payments = graphqlRepository
                        .fetchPaymentMethods()
                        ?.filterNotNull()
                        ?.firstOrNull()
                        ?.storedPayments
                        ?.filterNotNull() ?: emptyList()
                _paymentMethods.postValue(payments)
                _selectedPaymentMethodId.postValue(PaymentMethodSelector(payments, _selectedPaymentMethodId.value)?.id)
            }
        }
    }

    fun isPaymentMethodAvailable() = isPaymentMethodAvailable

    /**
     * Matches after lowercasing, so MasterCard and MASTERCARD both give the Mastercard drawable;
     * an unknown or null type gives null.
     */
    internal fun getCardImageDrawableId(cardType: String?): Int? =
        when (cardType?.lowercase()) {
            "mastercard" -> {
                R.drawable.ic_fsdk_mastercard
            }

            "american express" -> {
                R.drawable.ic_fsdk_amex_black
            }

            "jcb" -> {
                R.drawable.ic_fsdk_jcb_black
            }

            "visa" -> {
                R.drawable.ic_fsdk_visa_logo_black
            }

            "discover" -> {
                R.drawable.ic_fsdk_discover_black
            }

            "diners club" -> {
                R.drawable.ic_fsdk_diners_club_black
            }

            else -> {
                null
            }
        }

    fun reloadPaymentMethods() {
        // Set at once (called on the main thread), so loadPaymentMethods sees the empty list.
        _paymentMethods.value = emptyList()
        loadPaymentMethods()
    }


    /**
     * Map marker icons are cached: each getter builds its bitmap descriptor on first use and
     * returns the cached one after that.
     */
    private var startCapDrawable: BitmapDescriptor? = null

    fun getStartCapDrawable(): BitmapDescriptor = startCapDrawable ?: run {
        val bmp: Bitmap =
            getScaledBitmap(application.resources, R.drawable.ic_pin, 8)
        BitmapDescriptorFactory.fromBitmap(bmp)
    }.also {
        startCapDrawable = it
    }
    private var endCapDrawable: BitmapDescriptor? = null

    fun getEndCapDrawable(): BitmapDescriptor = endCapDrawable ?: run {
        val bmp: Bitmap =
            getScaledBitmap(application.resources, R.drawable.ic_pin_end, 8)
        BitmapDescriptorFactory.fromBitmap(bmp)
    }.also {
        endCapDrawable = it
    }
    private var taxiCapDrawable: BitmapDescriptor? = null

    fun getTaxiIcon(): BitmapDescriptor = taxiCapDrawable ?: run {
        val bmp: Bitmap =
            getScaledBitmap(application.resources, R.drawable.ic_taxi, 48)
        BitmapDescriptorFactory.fromBitmap(bmp)
    }.also {
        taxiCapDrawable = it
    }

    /**
     * Coordinates are sent as lat,lng text in driving mode, and the same text is parsed back into
     * LatLng for DirectionsInfo, so the stored endpoints match the request. A response is posted
     * only when it has a route whose first route has a leg. No route, an empty body or an
     * exception all end in the no-route toast.
     */
    internal fun getDirections(start: LatLng, destination: LatLng) {
        viewModelScope.launch {
            _loading.postValue(true)
            // These shadow the parameters with their text form.
            val start = "${start.latitude},${start.longitude}"
            val destination = "${destination.latitude},${destination.longitude}"
            val response = try {
                googleDirectionsApiService
                    .getDirections(
                        origin = start,
                        destination = destination,
                        mode = "driving"
                    ).body()
            } catch (e: Exception) {
                addLog("getDirections Exception: ${e.message}")
                null
            }
            if (response?.routes.isNullOrEmpty().not()) {
                if (response?.routes?.first()?.legs.isNullOrEmpty().not()) {
                    _directionsInfo.postValue(
                        DirectionsInfo(
                            directionsResponseModel = response!!,
                            start = start.split(",").map { it.toDouble() }
                                .run { LatLng(first(), last()) },
                            destination = destination.split(",").map { it.toDouble() }
                                .run { LatLng(first(), last()) },
                        )
                    )
                    _loading.postValue(false)
                    return@launch
                }
            }
            showToast(application.getString(R.string.message_no_route_found))
            _loading.postValue(false)
        }
    }

    fun zoomToDriverLocation() {
        if (driverLocation.value != null) {
            _zoomToDriverLocation.postValue(true)
        }
    }

    /**
     * Needs a fare on the selected estimate. Order matters: the hold id is saved before the trip
     * is requested, so when the trip is later accepted the accept collector finds it and runs
     * checkout. loading stays on through requestTrip, which clears it on success, failure or
     * exception.
     */
    fun authorizePaymentAndRequestTrip() {
        viewModelScope.launch {
            val fare = selectedTripProductEstimate.value?.estimateInfo?.fare
            if (fare == null) {
                showToast("Can not authorize payment, no Fare found for Trip!")
                return@launch
            }
            _loading.postValue(true)
            addLog("Authorizing payment...")
            val authorizePayment = authorizePayment(fare)
            if (authorizePayment != null) {
                addLog("Authorized! payment hold Id:${authorizePayment.holdPaymentId}")
                savePaymentHoldId(authorizePayment.holdPaymentId)
                requestTrip()
            } else {
                _loading.postValue(false)
                showToast("Failed to authorize payment!")
            }
        }
    }

    /**
     * Places a hold for the fare amount and currency on the selected stored payment, whose id is
     * passed as paymentMethodToken; with none selected an empty token is sent. In sandbox a fixed
     * simulated hold is returned after three seconds.
     */
    private suspend fun authorizePayment(
        fare: Fare
    ): AuthorizePaymentMethodMutation.AuthorizePaymentMethod? {
        val paymentHoldId = selectedPaymentMethodId.value ?: ""
        val firebaseUserUID = graphqlRepository.getFirebaseUserUID()

        val amount = fare.value
        val currencyCode = fare.currencyCode
        return if (UberConfig.SANDBOX) {
            delay(3000)
            AuthorizePaymentMethodMutation.AuthorizePaymentMethod(
                __typename = "SIMULATION",
                "123",
                null,
                message = null
            )
        } else {
            graphqlRepository.authorizePaymentMutation(
                paymentMethodToken = paymentHoldId,
                uID = firebaseUserUID,
                amount = amount,
                currency = currencyCode,
                clientInfo = "android",
                existingHoldPaymentId = null

            )
        }
    }

    /**
     * Returns without a request when pickup and drop-off or a product id is missing. Inside the
     * nested run blocks, first and second come from the pair and this is the product id. On
     * success the response is posted, and a non-null request id is saved, which starts status
     * polling through init. Missing name parts become empty strings.
     */
    private suspend fun requestTrip() {
        try {
            val currentUser = FirebaseAuth.getInstance().currentUser
            val names = currentUser?.displayName?.split(" ")
            val firstName = names?.firstOrNull() ?: ""
            val lastName = names?.lastOrNull() ?: ""
            val phoneNumber = _phoneNumber.value ?: ""
            val guest = Guest(
                first_name = firstName,
                last_name = lastName,
                phone_number = phoneNumber,
            )
            (_pickUpDropOff.value ?: return).run {
                (selectedTripProductId.value ?: return).run {
                    val pickup: Pickup = Pickup(
                        latitude = first.latitude,
                        longitude = first.longitude,
                    )
                    val dropOff: Pickup = Pickup(
                        latitude = second.latitude,
                        longitude = second.longitude,
                    )

                    val tripRequest = TripRequest(
                        guest,
                        pickup,
                        dropOff,
                        this,
                    )

                    // The guest, pickup, drop-off and product id are passed to TripRequest by
                    // position.
                    val response = uberRepository.requestTrip(tripRequest = tripRequest)
                    if (response.isSuccessful) {
                        addLog("Trip Requested Successfully")
                        _tripResponse.postValue(response.body())
                        response.body()?.let {
                            it.requestId?.let {
                                addLog("Starting Trip polling job!")
                                saveTripRequestId(it)
                            }
                        }
                        _loading.postValue(false)
                    } else {
                        addLog("Trip Request Failed: ${response.body()}")
                        _loading.postValue(false)
                    }
                }
            }
        } catch (e: Exception) {
            addLog("requestTrip Exception: ${e.message}")
            _loading.postValue(false)
        }
    }

    /**
     * A successful cancel keeps the saved request id, so polling goes on until the status reports
     * a cancellation and stops itself. An error containing trip_completed, in any letter case,
     * clears the id and so stops polling; other errors are only logged.
     */
    fun onCancelTrip(tripRequestId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _loading.postValue(true)
            try {
                val response = uberRepository.cancelTrip(tripId = tripRequestId)
                if (response.isSuccessful) {
                    addLog("Trip Cancelled!")
                } else {
                    val error = "onCancelTrip Error: ${response.errorBody()?.string()}"
                    addLog(error)
                    if (error.contains("trip_completed", true)) {
                        addLog("Resetting Trip Id to null!")
                        saveTripRequestId(null)
                    } else {
                        addLog("unknown error while cancelling!")
                    }
                }
                _loading.postValue(false)
            } catch (e: Exception) {
                addLog("onCancelTrip Exception: ${e.message}")
                _loading.postValue(false)
            }
        }
    }

    fun getPolyLinesOverview(): LiveData<List<LatLng>?> = polyLinesOverview

    fun getActiveStep(): LiveData<DirectionsResponseModel.Route.Leg.Step?> = activeStep
    fun getActivePolyline(): LiveData<List<LatLng>?> = activePolyline
    fun getRemainingPolyline(): LiveData<List<LatLng>?> = remainingPolyline
    fun getPolyLines(): LiveData<List<LatLng>> = polyLines

    /**
     * start and destination are the requested endpoints, which remainingPolyline appends to its
     * points.
     */
    data class DirectionsInfo(
        val directionsResponseModel: DirectionsResponseModel,
        val start: LatLng,
        val destination: LatLng,
    )

    companion object {

        /**
         * Centers on the app camera location at zoom 15; used when there is neither a driver
         * location nor a pickup and drop-off pair.
         */
        fun getDefaultCameraFocus(ferryApp: FerryApp): CameraFocus.CameraPositionObj {
            val cameraPosition: CameraPosition =
                CameraPosition.Builder().target(ferryApp.cameraLocation).zoom(15f).build()
            return CameraFocus.CameraPositionObj(cameraPosition)
        }
    }
}
