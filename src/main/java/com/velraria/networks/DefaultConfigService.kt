/*
 * Retrofit GET whose address is supplied per call through @Url, with the body parsed as
 * FerryConfigRemote.
 */
package com.velraria.networks

import com.velraria.models.FerryConfigRemote
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface DefaultConfigService {
    @GET
    suspend fun getDefaultConfig(@Url jsonFile: String): Response<FerryConfigRemote>
}
