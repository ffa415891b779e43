/*
 * Thin wrapper that passes a config JSON location to the Retrofit service and returns the
 * service's Response as is.
 */
package com.velraria.networks

import com.velraria.models.FerryConfigRemote
import javax.inject.Inject
import retrofit2.Response

class DefaultConfigDataSource @Inject constructor(private val defaultConfigService: DefaultConfigService) {
    suspend fun getDefaultConfig(jsonFile: String): Response<FerryConfigRemote> {
        return defaultConfigService.getDefaultConfig(jsonFile)
    }
}
