/*
 * Mirrors the production data source for sandbox runs. Each trip method takes a runUUID on top of
 * its production arguments and forwards both, with the sandbox organization id, to
 * UberSandboxApiService, returning a Call that has not run. The three run methods work
 * differently. They are suspend functions, so calling one from a coroutine performs the request
 * and returns its Response. They also pass their request objects on with no organization id added
 * here.
 */
package com.velraria.activities.uber.sandbox

import android.content.Context
import com.velraria.activities.uber.helper.EstimateRequest
import com.velraria.activities.uber.helper.FileLoggingInterceptor
import com.velraria.activities.uber.helper.MessageRequest
import com.velraria.activities.uber.helper.TipRequest
import com.velraria.activities.uber.helper.TripRequest
import com.velraria.activities.uber.helper.TripResponse
import com.velraria.activities.uber.helper.UberConfig
import com.velraria.activities.uber.helper.UberEstimatesResponse
import com.velraria.activities.uber.network.UberAuthInterceptor
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Sandbox endpoints of the Uber guest-rides API ([UberConfig.UBER_SANDBOX_BASE_URL]) through
 * [UberSandboxApiService]: the trip calls of production, each sent with the sandbox run id
 * (x-uber-sandbox-runuuid), plus the sandbox run and driver state calls. Requests carry the sandbox
 * organization id and the bearer token of [UberAuthInterceptor], and are logged to a file by
 * [FileLoggingInterceptor].
 * @param context reference to the caller application
 */
class UberSandboxDataSource(private val context: Context) {

    /**
     * Interceptors run in the order they are added, so FileLoggingInterceptor receives each
     * request after the bearer header has been set on it.
     */
    private val uberSandboxApiService: UberSandboxApiService = Retrofit.Builder()
        .baseUrl(UberConfig.UBER_SANDBOX_BASE_URL)
        .client(
            OkHttpClient.Builder()
                .addInterceptor(UberAuthInterceptor())
                .addInterceptor(FileLoggingInterceptor(context))
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(UberSandboxApiService::class.java)

    /**
     * Every trip method below sends this id; the run methods are not given it.
     */
    private val organizationId = UberConfig.UBER_SANDBOX_ORGANIZATION_ID

    /**
     * runUUID comes last in these signatures but is matched to the service by name, so the
     * argument order here need not follow the service's.
     */
    fun getProductEstimates(estimateRequest: EstimateRequest, runUUID: String): Call<UberEstimatesResponse> =
        uberSandboxApiService.getProductEstimates(organizationId = organizationId, runUUID = runUUID, estimateRequest = estimateRequest)

    fun requestTrip(tripRequest: TripRequest, runUUID: String): Call<TripResponse> =
        uberSandboxApiService.requestTrip(organizationId = organizationId, runUUID = runUUID, tripRequest = tripRequest)

    fun getTripStatus(tripId: String, runUUID: String): Call<TripResponse> =
        uberSandboxApiService.getTripStatus(tripId = tripId, runUUID = runUUID, organizationId = organizationId)

    fun cancelTrip(tripId: String, runUUID: String): Call<Unit> =
        uberSandboxApiService.cancelTrip(tripId = tripId, runUUID = runUUID, organizationId = organizationId)

    fun addTip(tipRequest: TipRequest, runUUID: String): Call<Unit> =
        uberSandboxApiService.addTip(runUUID = runUUID, organizationId = organizationId, tipRequest = tipRequest)

    fun sendMessageToDriver(tripId: String, messageRequest: MessageRequest, runUUID: String): Call<Unit> =
        uberSandboxApiService.sendMessageToDriver(
            tripId = tripId, runUUID = runUUID, organizationId = organizationId, messageRequest = messageRequest
        )

    /**
     * A non-2xx reply still returns a Response, with isSuccessful false; a network failure is
     * thrown from the suspend call instead.
     */
    suspend fun createSandboxRun(runRequest: RunRequest): Response<RunResponse> =
        uberSandboxApiService.createSandboxRun(runRequest)

    suspend fun getSandboxRunStatus(runId: String): Response<RunResponse> =
        uberSandboxApiService.getSandboxRunStatus(runId)

    /**
     * Success is judged from the status alone, because there is no body to read.
     */
    suspend fun updateDriveState(updateDriveState: UpdateDriveState): Response<Unit> =
        uberSandboxApiService.updateDriveState(updateDriveState)
}
