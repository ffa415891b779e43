package com.velraria.networks

import com.velraria.models.DirectionsResponseModel
import com.velraria.networks.vessels.NetworkURLConstants
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Google Directions API (base URL NetworkURLConstants.GOOGLE_DIRECTIONS_BASE_URL). origin and
 * destination are "lat,lng" strings; mode is a travel mode such as "walking" or "driving".
 */
interface GoogleDirectionsApiService {
    @GET(NetworkURLConstants.DIRECTIONS_PAGE)
    suspend fun getDirections(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("mode") mode: String
    ): Response<DirectionsResponseModel>
}
