/*
 * Fetches an OAuth client-credentials access token and caches it in process memory with its
 * expiry, so repeated calls reuse it until it lapses. getAccessToken blocks on the network and
 * returns null on an HTTP error.
 */
package com.velraria.activities.uber.network

import android.util.Log

import com.velraria.activities.uber.helper.UberConfig

import java.io.IOException

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.json.JSONObject

object UberTokenManager {

    // Cache to store the access token
    private var accessToken: String? = null

    // Time in millis after which the cached token is no longer used; 0 means no known expiry
    private var accessTokenExpiry: Long = 0L

    @Throws(IOException::class)
    fun getAccessToken(): String? {
        // Return cached token if already available
        if (!accessToken.isNullOrEmpty() &&
            (accessTokenExpiry == 0L || System.currentTimeMillis() < accessTokenExpiry)
        ) return accessToken

        val client = OkHttpClient()
        val formBody: RequestBody = FormBody.Builder()
            .add("grant_type", "client_credentials")
            .add("client_id", UberConfig.UBER_CLIENT_ID)
            .add("client_secret", UberConfig.UBER_CLIENT_SECRET)
            .add("scope", "guests.trips")
            .build()

        val request = Request.Builder()
            .url(UberConfig.TOKEN_URL)
            .post(formBody)
            .addHeader("Content-Type", "application/x-www-form-urlencoded")
            .build()

        // Synchronous execute; throws IOException on network failure and must run off the Android
        // main thread.
        val response: Response = client.newCall(request).execute()

        response.use {
            Log.e("response", "response:$response")
            if (response.isSuccessful) {
                val responseBody = response.body?.string() ?: ""
                // Throws JSONException if the body is empty or lacks access_token.
                val jsonObject = JSONObject(responseBody)
                accessToken = jsonObject.getString("access_token")
                val expiresIn = jsonObject.optLong("expires_in", 0L)
                // Example: expires_in 3600 gives now plus 3,600,000 ms; a missing or zero value
                // leaves the token with no expiry.
                accessTokenExpiry =
                    if (expiresIn > 0L) System.currentTimeMillis() + expiresIn * 1000L else 0L
                return accessToken
            } else {
                Log.e("Exception", "Failed to fetch access token: ${response.message}")
                return null
            }
        }
    }
}
