package com.velraria.activities.uber.network

import android.content.Context
import com.velraria.activities.uber.helper.EstimateRequest
import com.velraria.activities.uber.helper.MessageRequest
import com.velraria.activities.uber.helper.TipRequest
import com.velraria.activities.uber.helper.TripRequest
import com.velraria.activities.uber.helper.TripResponse
import com.velraria.activities.uber.helper.UberConfig
import com.velraria.activities.uber.helper.UberEstimatesResponse
import com.velraria.activities.uber.sandbox.RunRequest
import com.velraria.activities.uber.sandbox.RunResponse
import com.velraria.activities.uber.sandbox.UberSandboxDataSource
import com.velraria.activities.uber.sandbox.UpdateDriveState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Class responsible for telling the data source which endpoint to call
 * Will issue different endpoints based on the [UberConfig.SANDBOX] flag
 * @param context reference to the caller application
 */

@Suppress("UNUSED")
class UberRepository(private val context: Context) {
    /**
     * Both data sources are built up front whatever the flag says, so either environment can be
     * chosen per call.
     */
    private val uberSandboxDataSource = UberSandboxDataSource(context)
    private val uberDataSource = UberDataSource(context)
    /**
     * One run id is shared by every sandbox trip, tip and message call until it is replaced.
     */
    private var runUUID: String? = null

    fun setRunUUID(runUUID: String) {
        this.runUUID = runUUID
    }

    /**
     * creates a trip from the given [tripRequest]
     */
    suspend fun requestTrip(tripRequest: TripRequest): Response<TripResponse> {
        // execute() blocks until the HTTP response arrives, so the call is moved to the IO
        // dispatcher to keep it off the caller's thread. Network exceptions from execute() reach
        // the caller uncaught.
        return withContext(Dispatchers.IO) {
            // The flag is read on every call, so switching UberConfig.SANDBOX affects the next
            // request without rebuilding the repository.
            if (UberConfig.SANDBOX) {
                // Before setRunUUID is called, runUUID is null and the sandbox call is sent with
                // an empty string as the run id.
                uberSandboxDataSource.requestTrip(tripRequest, runUUID ?: "").execute()
            } else {
                uberDataSource.requestTrip(tripRequest).execute()
            }
        }
    }

    /**
     * gets the status details of the trip with the given [tripId]
     */
    suspend fun getTripStatus(tripId: String): Response<TripResponse> {
        return withContext(Dispatchers.IO) {
            if (UberConfig.SANDBOX) {
                uberSandboxDataSource.getTripStatus(tripId, runUUID ?: "").execute()
            } else {
                uberDataSource.getTripStatus(tripId).execute()
            }
        }
    }

    /**
     * cancel an ongoing/upcoming trip with the given [tripId]
     */
    @Suppress("UNUSED")
    suspend fun cancelTrip(tripId: String): Response<Unit> {
        return withContext(Dispatchers.IO) {
            if (UberConfig.SANDBOX) {
                uberSandboxDataSource.cancelTrip(tripId, runUUID ?: "").execute()
            } else {
                uberDataSource.cancelTrip(tripId).execute()
            }
        }
    }

    /**
     * give estimates of available rides
     */
    suspend fun getProductEstimates(estimateRequest: EstimateRequest, runUUID: String? = null): Response<UberEstimatesResponse> {
        return withContext(Dispatchers.IO) {
            if (UberConfig.SANDBOX) {
                // A runUUID argument takes precedence over the run id stored through setRunUUID;
                // if neither is set, an empty run id is sent.
                uberSandboxDataSource.getProductEstimates(estimateRequest, runUUID ?: this@UberRepository.runUUID ?: "").execute()
            } else {
                uberDataSource.getProductEstimates(estimateRequest).execute()
            }
        }
    }

    /**
     * add tip for an existing trip
     */
    suspend fun addTip(tipRequest: TipRequest): Response<Unit> {
        return withContext(Dispatchers.IO) {
            if (UberConfig.SANDBOX) {
                uberSandboxDataSource.addTip(tipRequest, runUUID ?: "").execute()
            } else {
                uberDataSource.addTip(tipRequest).execute()
            }
        }
    }

    /**
     * send a message to the driver of the trip with the given [tripId]
     */
    suspend fun sendMessageToDriver(tripId: String, messageRequest: MessageRequest): Response<Unit> {
        return withContext(Dispatchers.IO) {
            if (UberConfig.SANDBOX) {
                uberSandboxDataSource.sendMessageToDriver(tripId, messageRequest, runUUID ?: "").execute()
            } else {
                uberDataSource.sendMessageToDriver(tripId, messageRequest).execute()
            }
        }
    }

    /**
     * *** ONLY APPLICABLE FOR SANDBOX ENVIRONMENT ***
     * adds a new sandbox run into uber system
     */
    suspend fun createSandboxRun(runRequest: RunRequest): Response<RunResponse>? {
        return withContext(Dispatchers.IO) {
            // Unlike the trip methods, the sandbox helpers catch every Exception and return null.
            // Callers must tell a null (the request threw) apart from a non-successful Response.
            try {
                uberSandboxDataSource.createSandboxRun(runRequest)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * *** ONLY APPLICABLE FOR SANDBOX ENVIRONMENT ***
     * get the current status of sandbox run
     */
    suspend fun getSandboxRunStatus(runId: String): Response<RunResponse>? {
        return withContext(Dispatchers.IO) {
            try {
                uberSandboxDataSource.getSandboxRunStatus(runId)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * *** ONLY APPLICABLE FOR SANDBOX ENVIRONMENT ***
     * changes the state of the given driver in the given sandbox run
     */

    suspend fun updateDriveState(
        runId: String,
        driverId: String,
        state: String
    ): Response<Unit>? {
        return withContext(Dispatchers.IO) {
            try {
                uberSandboxDataSource.updateDriveState(UpdateDriveState(run_id = runId, driver_id = driverId, driver_state = state))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

}
