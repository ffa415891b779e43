package com.velraria.activities.uber.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds `Authorization: Bearer <token>` to every Uber request, the token coming from
 * [UberTokenManager] (fetched once, then cached). Runs on OkHttp's calling thread, so the first
 * request also waits for the token. Without a token the request goes out unauthorized.
 */
class UberAuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        UberTokenManager.getAccessToken()?.let { token ->
            request.header("Authorization", "Bearer $token")
        }
        return chain.proceed(request.build())
    }
}
