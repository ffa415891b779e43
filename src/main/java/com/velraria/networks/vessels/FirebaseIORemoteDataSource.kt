/*
 * Thin injectable wrapper that passes a JSON path straight to the Retrofit service and returns its
 * raw response unchanged.
 */
package com.velraria.networks.vessels

import javax.inject.Inject

import retrofit2.Response

class FirebaseIORemoteDataSource @Inject constructor(private val googleStorageApiService: FirebaseIOApiService) {

    suspend fun getVesselData(propertyIdJsonFile: String) : Response<Map<String, VesselItem>> {
        return googleStorageApiService.getVesselData(propertyIdJsonFile)
    }
}
