package com.velraria.networks

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.velraria.activities.uber.helper.EstimateRequest
import com.velraria.activities.uber.helper.Guest
import com.velraria.activities.uber.helper.Location
import com.velraria.activities.uber.helper.Pickup
import com.velraria.activities.uber.helper.TipRequest
import com.velraria.activities.uber.helper.TripRequest
import com.velraria.activities.uber.network.UberRepository
import com.velraria.activities.uber.sandbox.DriverState
import com.velraria.activities.uber.sandbox.RunRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's UberRepository (Retrofit, sandbox mode) against the backend stand-in's guest-rides
 * routes: a sandbox run's driver takes a requested trip, a cancel ends it, and each later call
 * sees the trip's new state.
 */
@RunWith(RobolectricTestRunner::class)
class UberRepositoryTest {

    @Test
    fun tripRequestAcceptCancel() = runBlocking {
        val uber = UberRepository(ApplicationProvider.getApplicationContext<Application>())
        val pickup = Pickup(41.2310, -72.4110, "Harbor Pier")
        val dropoff = Pickup(41.2550, -72.3900, "Ridge Road 4")
        val run = uber.createSandboxRun(RunRequest(listOf(Location(41.2320, -72.4100)), Location(41.2310, -72.4110),
            Location(41.2550, -72.3900), "ridesharing"))!!.body()!!
        uber.setRunUUID(run.run_id)

        val estimates = uber.getProductEstimates(EstimateRequest(pickup, Location(dropoff.latitude, dropoff.longitude)), run.run_id).body()!!
        assertTrue(estimates.productEstimates.isNotEmpty())
        val productId = estimates.productEstimates[0].product.productId
        val trip = uber.requestTrip(TripRequest(Guest("Mira", "Holt", "+15550199"), pickup, dropoff, productId)).body()!!
        assertEquals("processing", trip.status)

        assertEquals(204, uber.updateDriveState(run.run_id, run.driver_ids[0], DriverState.ACCEPT.state)!!.code())
        val accepted = uber.getTripStatus(trip.requestId).body()!!
        assertEquals("accepted", accepted.status)
        assertNotNull(accepted.driver)
        // Tips are for completed trips only.
        assertEquals(409, uber.addTip(TipRequest(2.0, trip.requestId)).code())

        assertTrue(uber.cancelTrip(trip.requestId).isSuccessful)
        assertEquals("rider_canceled", uber.getTripStatus(trip.requestId).body()!!.status)
        // An ended trip can be neither cancelled again nor moved on by its driver.
        assertEquals(409, uber.cancelTrip(trip.requestId).code())
        assertEquals(409, uber.updateDriveState(run.run_id, run.driver_ids[0], DriverState.ARRIVED.state)!!.code())
    }
}
