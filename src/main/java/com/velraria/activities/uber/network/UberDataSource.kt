/*
 * Wraps the production guest-rides service so callers pass only trip data. Each method fills in
 * the organization id and forwards its arguments by name to UberApiService. The Retrofit service
 * and its OkHttp client are built once, when the data source is constructed, and all six methods
 * share them; each new data source builds its own client. A returned Call runs at most once, so a
 * retry needs a clone.
 */
package com.velraria.activities.uber.network

import android.content.Context
import com.velraria.activities.uber.helper.EstimateRequest
import com.velraria.activities.uber.helper.MessageRequest
import com.velraria.activities.uber.helper.TipRequest
import com.velraria.activities.uber.helper.TripRequest
import com.velraria.activities.uber.helper.TripResponse
import com.velraria.activities.uber.helper.UberConfig
import com.velraria.activities.uber.helper.UberEstimatesResponse
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Production endpoints of the Uber guest-rides API ([UberConfig.UBER_PRODUCTION_BASE_URL]) through
 * [UberApiService]. Each call is returned unexecuted; [UberRepository] executes it. Every request
 * carries the production organization id and the bearer token of [UberAuthInterceptor].
 * @param context reference to the caller application
 */
class UberDataSource(private val context: Context) {

    /**
     * Only the auth interceptor is installed here, so production traffic is not written to the log
     * file that the sandbox client uses.
     */
    private val uberApiService: UberApiService = Retrofit.Builder()
        .baseUrl(UberConfig.UBER_PRODUCTION_BASE_URL)
        .client(OkHttpClient.Builder().addInterceptor(UberAuthInterceptor()).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(UberApiService::class.java)

    private val organizationId = UberConfig.UBER_PRODUCTION_ORGANIZATION_ID

    fun getProductEstimates(estimateRequest: EstimateRequest): Call<UberEstimatesResponse> =
        uberApiService.getProductEstimates(organizationId = organizationId, estimateRequest = estimateRequest)

    fun requestTrip(tripRequest: TripRequest): Call<TripResponse> =
        uberApiService.requestTrip(organizationId = organizationId, tripRequest = tripRequest)

    fun getTripStatus(tripId: String): Call<TripResponse> =
        uberApiService.getTripStatus(tripId = tripId, organizationId = organizationId)

    /**
     * Unit means any response body is discarded, and callers read the outcome from the status
     * alone.
     */
    fun cancelTrip(tripId: String): Call<Unit> =
        uberApiService.cancelTrip(tripId = tripId, organizationId = organizationId)

    fun addTip(tipRequest: TipRequest): Call<Unit> =
        uberApiService.addTip(organizationId = organizationId, tipRequest = tipRequest)

    fun sendMessageToDriver(tripId: String, messageRequest: MessageRequest): Call<Unit> =
        uberApiService.sendMessageToDriver(tripId = tripId, organizationId = organizationId, messageRequest = messageRequest)
}
