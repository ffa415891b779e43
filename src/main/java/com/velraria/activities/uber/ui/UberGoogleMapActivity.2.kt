package com.velraria.activities.uber.ui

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

/**
 * Receives pickup and dropoff locations through the intent and shows the Uber trip view.
 */
@AndroidEntryPoint
class UberGoogleMapActivity : Hilt_UberGoogleMapActivity() {

    /**
     * Taken from the application object; the cast throws unless the app class is UberSupportApp.
     */
    private val uberViewModel by lazy {
        ((application) as UberSupportApp).applicationUberViewModel
    }

    private val uberSandboxViewModel by lazy {
        ((application) as UberSupportApp).applicationUberSandboxViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val pickup = intent.getParcelableExtra<LatLng>("pickup")
        val dropoff = intent.getParcelableExtra<LatLng>("dropoff")

        // If either extra is missing, no route is set.
        if (null != pickup && null != dropoff) {
            uberViewModel.setPickupDropOff(pickup, dropoff)
        }

        setContent {
            val log = uberViewModel.logMessage.asFlow().collectAsState(initial = null)
            val tripState = uberViewModel.tripState.asFlow().collectAsState(initial = null)
            val pickupDropOffVal =
                uberViewModel.pickUpDropOff.asFlow().collectAsState(initial = null)

            // Copies each new non-null route to the sandbox view model.
            LaunchedEffect(pickupDropOffVal.value) {
                pickupDropOffVal.value?.let { (pickup, dropoff) ->
                    uberSandboxViewModel.setPickupDropOff(pickup, dropoff)
                }
            }

            // An identical message repeated in a row does not restart the effect, so it is
            // forwarded once.
            LaunchedEffect(key1 = log.value) {
                log.value?.let {
                    uberSandboxViewModel.addLog(msg = it)
                }
            }

            // Null is forwarded here too, unlike the route and log.
            LaunchedEffect(key1 = tripState.value) {
                uberSandboxViewModel.setTripState(tripState = tripState.value)
            }

            UberMainView(uberViewModel, uberSandboxViewModel)
        }
    }
}
