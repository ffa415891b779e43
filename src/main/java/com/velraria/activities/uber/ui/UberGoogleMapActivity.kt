/*
 * Runs the Uber trip screen. An activity reads pickup and drop-off coordinates from its intent,
 * hands them to an app-wide UberViewModel, and renders UberMainView. UberMainView collects the
 * view model's LiveData as Compose state and decides what to lay over the map: a spinner while
 * loading, TripDetailsView once a trip state and a trip response both exist, and otherwise the
 * request panel or the sandbox views, together with the phone, tip and chat dialogs and the
 * estimates sheet. The activity also copies pickup and drop-off, log messages and trip state into
 * the sandbox view model through LaunchedEffects.
 */
package com.velraria.activities.uber.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.velraria.R
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.asFlow
import com.google.android.gms.maps.model.LatLng
import com.velraria.activities.uber.sandbox.UberSandboxViewModel
import com.velraria.activities.uber.viewmodel.UberSupportApp
import com.velraria.activities.uber.viewmodel.UberViewModel
import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.velraria.activities.uber.helper.UberConfig
import com.velraria.activities.uber.sandbox.LogsView
import com.velraria.activities.uber.sandbox.UberSandboxRunView
import kotlinx.coroutines.launch

/**
 * Tinted white from the app's colour resources. A null contentDescription makes accessibility
 * services skip the icon.
 */
val forwardIcon: @Composable () -> Unit = {
    val tint = colorResource(id = R.color.white)
    Icon(
        Icons.Filled.ArrowForward,
        tint = tint,
        contentDescription = null
    )
}

val estimatesSheetIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Menu, contentDescription = "Estimates Sheet")

}

val getEstimatesButtonContent: @Composable RowScope.() -> Unit = {
    Text("Get Estimates", color = Color.White)
}

/**
 * Receives pickup and dropoff locations through the intent and shows the Uber trip view.
 */
@AndroidEntryPoint
class UberGoogleMapActivity : Hilt_UberGoogleMapActivity() {

    /**
     * Both view models come from the Application cast to UberSupportApp, so they outlive this
     * activity and keep their state across its recreation. The cast throws a ClassCastException if
     * the application is of any other class.
     */
    private val uberViewModel by lazy {
        ((application) as UberSupportApp).applicationUberViewModel
    }

    private val uberSandboxViewModel by lazy {
        ((application) as UberSupportApp).applicationUberSandboxViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If either extra is missing, setPickupDropOff is not called and the view model keeps
        // whatever pickup and drop-off it already held.
        val pickup = intent.getParcelableExtra<LatLng>("pickup")
        val dropoff = intent.getParcelableExtra<LatLng>("dropoff")

        if (null != pickup && null != dropoff) {
            uberViewModel.setPickupDropOff(pickup, dropoff)
        }

        setContent {
            // asFlow followed by collectAsState turns each LiveData into Compose state. The first
            // composition sees the null initial value until the LiveData delivers.
            val log = uberViewModel.logMessage.asFlow().collectAsState(initial = null)
            val tripState = uberViewModel.tripState.asFlow().collectAsState(initial = null)
            val pickupDropOffVal =
                uberViewModel.pickUpDropOff.asFlow().collectAsState(initial = null)

            // Keyed on the pickup and drop-off value, so the sandbox is updated each time a
            // different value arrives. The first and second components of that value are taken as
            // pickup and drop-off.
            LaunchedEffect(pickupDropOffVal.value) {
                pickupDropOffVal.value?.let { (pickup, dropoff) ->
                    uberSandboxViewModel.setPickupDropOff(pickup, dropoff)
                }
            }

            // Keyed on the message text, so each new log string is added once. A null message
            // restarts the effect but adds nothing.
            LaunchedEffect(key1 = log.value) {
                log.value?.let {
                    uberSandboxViewModel.addLog(message = it)
                }
            }

            // Unlike the log effect, this forwards null as well, so the sandbox also receives a
            // trip state that has been cleared.
            LaunchedEffect(key1 = tripState.value) {
                uberSandboxViewModel.setTripState(uberTripState = tripState.value)
            }

            UberMainView(uberViewModel, uberSandboxViewModel)
        }
    }
}

/**
 * ModalBottomSheet and rememberModalBottomSheetState are experimental in Material 3, so the
 * function opts in. It draws the map with its overlays, and draws the estimates sheet outside the
 * Scaffold.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UberMainView(uberViewModel: UberViewModel, uberSandboxViewModel: UberSandboxViewModel) {



    val productEstimates by uberViewModel.productEstimates.asFlow().collectAsState(initial = null)
    val loading by uberViewModel.loading.asFlow().collectAsState(initial = false)
    val tripId by uberViewModel.tripId.asFlow().collectAsState(initial = null)
    val tripState by uberViewModel.tripState.asFlow().collectAsState(initial = null)
    val tripResponse by uberViewModel.tripResponse.asFlow().collectAsState(initial = null)
    val myLocation by uberViewModel.locationData.asFlow().collectAsState(initial = null)
    // Starts as true so the trip card is expanded before the LiveData first delivers.
    val expandedTripView by uberViewModel.expandedTripView.asFlow().collectAsState(initial = true)
    val tipGiven by uberViewModel.tipGiven.asFlow().collectAsState(initial = false)

    // These dialog and sheet flags live only in composition through remember. They are not kept in
    // the view model and reset whenever UberMainView leaves composition.
    var showBottomSheet by remember { mutableStateOf(false) }
    var showPhoneNumberInputDialog by remember { mutableStateOf(false) }
    var showTipDialog by remember { mutableStateOf(false) }
    // Reads productEstimates through its delegate, so it recomputes whenever the estimates change.
    // Null estimates, a null list and an empty list all give false.
    val hasProductEstimates by remember { derivedStateOf { productEstimates?.productEstimates?.isNotEmpty() == true } }
    val sheetState = rememberModalBottomSheetState()
    var showChatDialog by remember { mutableStateOf(false) }

    val scope = rememberCoroutineScope()
    // Open the estimates sheet once estimates arrive
    LaunchedEffect(hasProductEstimates) {
        scope.launch {
            if (hasProductEstimates) {
                showBottomSheet = true
            }
        }
    }
    val context = LocalContext.current
    // OpenPaymentsAction starts the payment methods screen through this launcher when a card in
    // the sheet is tapped. The callback runs when that screen returns.
    val activityLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // Reload payment methods whether the launched activity finished or was cancelled
        if (result.resultCode == Activity.RESULT_OK || result.resultCode == Activity.RESULT_CANCELED) {
            uberViewModel.reloadPaymentMethods()
        }
    }
    val toastMessage by uberViewModel.toastMessages.observeAsState()

    // Keyed on the message, so each new value shows one short toast. consumeToastMessage then
    // tells the view model that the message was shown.
    LaunchedEffect(toastMessage) {
        toastMessage?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            uberViewModel.consumeToastMessage()
        }
    }

    Scaffold(
        floatingActionButton = {
            // Reopen the estimates sheet while estimates exist and no trip is active
            if (hasProductEstimates) {
                if (tripId.isNullOrEmpty()) {
                    FloatingActionButton(
                        onClick = {
                            showBottomSheet = true
                        },
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = Color.White
                    ) {
                        Text("+")
                    }
                }
            }
        },
        content = { it ->
            // Content
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it),
                contentAlignment = Alignment.TopStart
            ) {
                // Map
                // A long press sets the drop-off, the pickup being the rider's location.
                UberMapView(uberViewModel = uberViewModel, onMapLoaded = {
                }, setTestDropOff = { drop ->
                    myLocation?.let { pickup ->
                        uberViewModel.setPickupDropOff(pickup, drop)
                        uberSandboxViewModel.setPickupDropOff(pickup, drop)
                    }
                })
                // loading is a nullable Boolean taken from LiveData, so null counts as not
                // loading. The spinner sits centred over the map on a transparent layer.
                if (loading == true) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Transparent),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator(modifier = Modifier.padding(16.dp))
                    }
                }
                // The !! are needed even after this check because values read through a by
                // delegate cannot be smart-cast. onCall uses ACTION_DIAL, which opens the dialer
                // with the number filled in rather than placing the call. onCancel does nothing
                // while tripId is null.
                if (tripState != null && tripResponse != null) {
                    TripDetailsView(
                        tripState = tripState!!,
                        tripResponse = tripResponse!!,
                        expandedTripView = expandedTripView == true, tipGiven = tipGiven == true,
                        onToggle = { uberViewModel.setExpandCollapse(expandedTripView != true) },
                        onTip = { showTipDialog = true },
                        onChat = { showChatDialog = true },
                        onOpenChat = { showChatDialog = true },
                        onCall = { phoneNumber ->
                            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
                        },
                        onCancel = { tripId?.let { uberViewModel.onCancelTrip(it) } })
                }
                // The request panel shows only when there is no complete trip, no estimates and
                // sandbox mode is off. Once estimates exist, the floating button and the sheet
                // take over.
                if ((tripState == null || tripResponse == null) && !hasProductEstimates && !UberConfig.SANDBOX) {
                    TripRequestEstimateView(onRequestEstimates = {
                        uberViewModel.loadProductEstimates(null)
                    })
                }
                // In sandbox mode the sandbox run view requests the estimates and moves the driver.
                if (UberConfig.SANDBOX) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        UberSandboxRunView(uberSandboxViewModel, onRequestEstimates = {
                            uberViewModel.loadProductEstimates(null)
                        })
                        LogsView(uberSandboxViewModel)
                    }
                }
                // A number given authorizes the payment and requests the trip; a tip given is sent.
                if (showPhoneNumberInputDialog) {
                    PhoneNumberDialog(uberViewModel, onDismiss = { phoneNumber ->
                        showPhoneNumberInputDialog = false
                        phoneNumber?.let { uberViewModel.authorizePaymentAndRequestTrip() }
                    })
                }
                if (showTipDialog) {
                    TipDialog(uberViewModel, onDismiss = { tip ->
                        showTipDialog = false
                        tip?.let { uberViewModel.addTip() }
                    })
                }
                if (showChatDialog) {
                    // Both the Chat button and the message icon in TripDetailsView open this
                    // dialog, and onDismiss is the only way it closes.
                    ChatScreenDialog(uberViewModel, onDismiss = { showChatDialog = false })
                }
            } // Content
        })
    // The sheet needs the flag, an empty trip id and no loading in progress. After a trip is
    // requested it disappears even though showBottomSheet is still true, and it comes back if
    // tripId becomes empty again.
    if (showBottomSheet && (tripId.isNullOrEmpty()) && loading != true) {
        // Bottom Sheet
        ModalBottomSheet(
            onDismissRequest = {
                showBottomSheet = false
            },
            sheetState = sheetState
        ) {
            // The else branch covers estimates that became null or empty while the sheet flag was
            // still set, for example after a new request returned nothing.
            if (!productEstimates?.productEstimates.isNullOrEmpty()) {
                // The !! rely on the check just above, because productEstimates is delegated state
                // that cannot be smart-cast.
                ProductEstimatesBottomSheet(uberViewModel = uberViewModel,
                    productEstimates = productEstimates!!.productEstimates!!,
                    // Opens the payment methods screen for result
                    onPaymentCardClick = OpenPaymentsAction(context, activityLauncher)::invoke,
                    onRequestRideClick = {
                        showPhoneNumberInputDialog = true
                    })
            } else {
                Row(
                    modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top){
                    Text(
                        "No Trip Estimates Available!",
                        style = MaterialTheme.typography.titleLarge,
                        modifier = Modifier.padding(16.dp)
                    )

                }

            }


        }
    }


}

/**
 * A bottom-anchored white panel with a title and a single button that calls onRequestEstimates. It
 * keeps no state, and UberMainView removes it once estimates or a trip exist.
 */
@Composable
fun TripRequestEstimateView(
    onRequestEstimates: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,

        ) {
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(Color.White),
            contentAlignment = Alignment.TopStart

        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ){
                    Text(text = "Initiate a Uber Trip",
                        color = Color.Black,
                        style = MaterialTheme.typography.titleLarge)


                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {



                        Button(onClick = onRequestEstimates) {
                            Text(text = "Request Estimates")
                        }

                }
            }
        }
    }
}
