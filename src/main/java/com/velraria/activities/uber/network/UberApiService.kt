/*
 * Retrofit interface for trip endpoints: estimate, request, poll, cancel, tip and message; each
 * returns a Call the caller must enqueue or execute, and every method sends the organization id as
 * a header.
 */
package com.velraria.activities.uber.network

import com.velraria.activities.uber.helper.EstimateRequest
import com.velraria.activities.uber.helper.MessageRequest
import com.velraria.activities.uber.helper.TipRequest
import com.velraria.activities.uber.helper.TripRequest
import com.velraria.activities.uber.helper.TripResponse
import com.velraria.activities.uber.helper.UberEstimatesResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface UberApiService {

    /**
     * Posts the estimate request as JSON and parses the estimates body.
     */
    @Headers("Content-Type: application/json")
    @POST("trips/estimates")
    fun getProductEstimates(
        @Header("x-uber-organizationuuid") organizationId: String = "null",
        @Body estimateRequest: EstimateRequest
    ): Call<UberEstimatesResponse>


    @Headers("Content-Type: application/json")
    @POST("trips")
    fun requestTrip(
        @Header("x-uber-organizationuuid") organizationId: String = "null",
        @Body tripRequest: TripRequest
    ): Call<TripResponse>

    /**
     * Reads the current trip by id, returning the same TripResponse shape as requestTrip, so
     * polling can reuse its parsing.
     */
    @GET("trips/{trip_id}")
    fun getTripStatus(
        @Path("trip_id") tripId: String,
        @Header("x-uber-organizationuuid") organizationId: String = "null"
    ): Call<TripResponse>

    /**
     * Cancels by id; Unit means any response body is ignored.
     */
    @DELETE("trips/{trip_id}")
    fun cancelTrip(
        @Path("trip_id") tripId: String,
        @Header("x-uber-organizationuuid") organizationId: String = "null"
    ): Call<Unit>

    /**
     * Unlike the other trip calls, the path has no trip id segment; only the header and body go
     * with it.
     */
    @Headers("Content-Type: application/json")
    @POST("trips/tip")
    fun addTip(
        @Header("x-uber-organizationuuid") organizationId: String = "null",
        @Body tipRequest: TipRequest
    ): Call<Unit>

    @Headers("Content-Type: application/json")
    @POST("trips/{trip_id}/message")
    fun sendMessageToDriver(
        @Path("trip_id") tripId: String,
        @Header("x-uber-organizationuuid") organizationId: String = "null",
        @Body messageRequest: MessageRequest
    ): Call<Unit>
}
