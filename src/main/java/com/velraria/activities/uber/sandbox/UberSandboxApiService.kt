/*
 * Declares Retrofit endpoints for a sandbox. Run setup and driver state changes are suspend
 * functions that return a Response. Trip estimates, trip requests, status checks, messages,
 * cancels and tips instead return Call objects, which send nothing until they are executed or
 * enqueued. Every trip call needs a sandbox run id for its header, so a run has to be known before
 * any trip call.
 */
package com.velraria.activities.uber.sandbox

import com.velraria.activities.uber.helper.EstimateRequest
import com.velraria.activities.uber.helper.MessageRequest
import com.velraria.activities.uber.helper.TipRequest
import com.velraria.activities.uber.helper.TripRequest
import com.velraria.activities.uber.helper.TripResponse
import com.velraria.activities.uber.helper.UberEstimatesResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface UberSandboxApiService {

    /**
     * Returning the raw Response means an HTTP error status comes back as a non-successful
     * response to check, not as a thrown exception.
     */
    @POST("sandbox/run")
    @Headers("Content-Type: application/json")
    suspend fun createSandboxRun(
        @Body runRequest: RunRequest,
    ): Response<RunResponse>

    /**
     * Reads a run again by its id and reuses RunResponse, so the same run_id and driver_ids fields
     * come back.
     */
    @GET("sandbox/run/{run_id}")
    suspend fun getSandboxRunStatus(
        @Path("run_id") runId: String,
    ): Response<RunResponse>

    /**
     * With a Response<Unit>, any reply body is discarded and only the status code shows success.
     */
    @POST("sandbox/driver-state")
    @Headers("Content-Type: application/json")
    suspend fun updateDriveState(
        @Body updateRequest: UpdateDriveState,
    ): Response<Unit>

    /**
     * If organizationId is left out, the header is sent with the literal text null. Because it
     * comes before runUUID, callers who skip it must pass the later arguments by name.
     */
    @POST("trips/estimates")
    @Headers("Content-Type: application/json")
    fun getProductEstimates(
        @Header("x-uber-organizationuuid") organizationId: String = "null",
        @Header("x-uber-sandbox-runuuid") runUUID: String,
        @Body estimateRequest: EstimateRequest
    ): Call<UberEstimatesResponse>

    /**
     * The same header defaults and named-argument rule apply as for getProductEstimates.
     */
    @POST("trips")
    @Headers("Content-Type: application/json")
    fun requestTrip(
        @Header("x-uber-organizationuuid") organizationId: String = "null",
        @Header("x-uber-sandbox-runuuid") runUUID: String,
        @Body tripRequest: TripRequest
    ): Call<TripResponse>

    /**
     * Here organizationId comes last, so it can be dropped from a positional call.
     */
    @GET("trips/{trip_id}")
    fun getTripStatus(
        @Path("trip_id") tripId: String,
        @Header("x-uber-sandbox-runuuid") runUUID: String,
        @Header("x-uber-organizationuuid") organizationId: String = "null"
    ): Call<TripResponse>

    /**
     * messageRequest follows the defaulted organizationId, so it must be passed by name whenever
     * that header is left out.
     */
    @POST("trips/{trip_id}/message")
    @Headers("Content-Type: application/json")
    fun sendMessageToDriver(
        @Path("trip_id") tripId: String,
        @Header("x-uber-sandbox-runuuid") runUUID: String,
        @Header("x-uber-organizationuuid") organizationId: String = "null",
        @Body messageRequest: MessageRequest
    ): Call<Unit>

    /**
     * Cancels with an HTTP DELETE on the trip path and ignores any reply body.
     */
    @DELETE("trips/{trip_id}")
    fun cancelTrip(
        @Path("trip_id") tripId: String,
        @Header("x-uber-sandbox-runuuid") runUUID: String,
        @Header("x-uber-organizationuuid") organizationId: String = "null"
    ): Call<Unit>

    /**
     * Unlike the other trip calls, this path has no trip id.
     */
    @POST("trips/tip")
    @Headers("Content-Type: application/json")
    fun addTip(
        @Header("x-uber-sandbox-runuuid") runUUID: String,
        @Header("x-uber-organizationuuid") organizationId: String = "null",
        @Body tipRequest: TipRequest
    ): Call<Unit>
}
