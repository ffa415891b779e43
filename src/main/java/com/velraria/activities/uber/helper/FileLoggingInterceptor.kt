/*
 * Logs each HTTP call that passes through an OkHttp client to a text file in the app's private
 * files directory. intercept lets the call proceed first, then builds one entry from the request
 * and the returned response and appends it to the file. redact masks sensitive headers, and the
 * response body is never read.
 */
package com.velraria.activities.uber.helper

import android.content.Context

import java.io.File
import java.io.IOException

import kotlin.text.trimIndent

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

class FileLoggingInterceptor(private val context: Context) : Interceptor {
    private val redactedHeaders = setOf("authorization", "proxy-authorization", "cookie", "set-cookie")

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Because the call proceeds before any logging, an exception thrown here means no entry is
        // written.
        val response = chain.proceed(request)

        // Query parameters are dropped from the logged URL.
        val url = request.url.newBuilder().query(null).build()
        val method = request.method
        val headers = redact(request.headers)
        // Calls toString on the body object without reading its content.
        val body = request.body?.toString() ?: "No Body"

        val log = """
            ---- REQUEST ----
            URL: $url
            Method: $method
            Headers: $headers
            Body: $body
            
            ---- RESPONSE ----
            Status: ${response.code}
            Headers: ${redact(response.headers)}
            Body: REDACTED
            
        """.trimIndent()

        // Write log to a file
        writeLogToFile(context, log)

        return response
    }

    private fun redact(headers: Headers): String {
        val builder = headers.newBuilder()
        for (name in headers.names()) {
            // Lowercasing the name first makes the set lookup case-insensitive.
            if (name.lowercase() in redactedHeaders) {
                builder.set(name, "REDACTED")
            }
        }
        return builder.build().toString()
    }

    // Function to write logs to a file
    private fun writeLogToFile(context: Context, log: String) {
        val file = File(context.filesDir, "network_logs.txt")
        file.appendText("$log\n\n")
    }
}
