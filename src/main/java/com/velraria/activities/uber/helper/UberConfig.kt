/*
 * Constants for the booking flow. The token URL and both guest API base URLs are built by
 * appending paths to BuildConfig.BACKEND_URL, and both base URLs append the same path.
 */
package com.velraria.activities.uber.helper

import com.velraria.BuildConfig

object UberConfig {
    const val UBER_BOOKING_TYPE_ID = 1112510
    const val UBER_SCOPE = "guests.trips"
    const val UBER_GRANT_TYPE = "client_credentials"
    /**
     * const is accepted only because BACKEND_URL is a compile-time String constant, so the
     * concatenation is folded when compiling.
     */
    const val TOKEN_URL = com.velraria.BuildConfig.BACKEND_URL + "oauth/v2/token"

    const val UBER_PRODUCTION_BASE_URL = com.velraria.BuildConfig.BACKEND_URL + "uber/v1/guests/"
    const val UBER_SANDBOX_BASE_URL = com.velraria.BuildConfig.BACKEND_URL + "uber/v1/guests/"
    val UBER_CLIENT_ID = "null"
    val UBER_CLIENT_SECRET = "null"

    const val UBER_PRODUCTION_ORGANIZATION_ID = "null"
    const val UBER_SANDBOX_ORGANIZATION_ID = "null"

    const val UBER_TIP_PRODUCT_ID = 158635
    const val UBER_MAIN_PRODUCT_ID = 158636



    val SANDBOX: Boolean = BuildConfig.SANDBOX

}
