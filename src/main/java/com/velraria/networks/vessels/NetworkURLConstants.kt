/*
 * Compile-time base URLs, each made of the build's backend URL plus a path that ends in a slash,
 * as Retrofit requires for a base URL.
 */
package com.velraria.networks.vessels

class NetworkURLConstants {

    companion object {
        const val FIREBASE_IO_BASE_URL = com.velraria.BuildConfig.BACKEND_URL + "assets_tracking/prod/"
        const val VELRARIA_ASSET_BASE_URL = com.velraria.BuildConfig.BACKEND_URL + "assets/"
        const val GOOGLE_DIRECTIONS_BASE_URL = com.velraria.BuildConfig.BACKEND_URL + "maps/api/"
        const val MAPBOX_API_BASE_URL = com.velraria.BuildConfig.BACKEND_URL + "mapbox/"
        /**
         * Relative page path, not a base URL.
         */
        const val DIRECTIONS_PAGE = "directions/json?"
    }

}
