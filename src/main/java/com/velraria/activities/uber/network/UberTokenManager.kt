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

/**
 * Process-wide single instance, so the cached token is shared by every caller.
 */
object UberTokenManager {

    // Cache to store the access token
    private var accessToken: String? = null

    /**
     * Blocks on a network call when nothing is cached; run it off the main thread. JSONException
     * from a bad body is unchecked and not covered by the declared IOException.
     */
    @Throws(IOException::class)
    fun getAccessToken(): String? {
        // Return cached token if already available
        if (!accessToken.isNullOrEmpty()) return accessToken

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

        val response: Response = client.newCall(request).execute()

        Log.e("response", "response:$response")
        // Only a 2xx response is cached; on failure the cache stays empty and the next call
        // retries.
        if (response.isSuccessful) {
            val responseBody = response.body?.string() ?: ""
            val jsonObject = JSONObject(responseBody)
            // Throws if the body lacks "access_token"; an empty body fails to parse too.
            accessToken = jsonObject.getString("access_token")
            return accessToken
        } else {
            Log.e("Exception", "Failed to fetch access token: ${response.message}")
            return null
        }
    }
}
