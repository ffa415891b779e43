/*
 * Retrofit endpoint that fetches a JSON object of vessel items from a caller-supplied path.
 */
package com.velraria.networks.vessels

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface FirebaseIOApiService {

    @GET
    suspend fun getVesselData(@Url propertyIdJsonFile: String): Response<Map<String, VesselItem>>

}
