package com.velraria.networks.vessels

class NetworkURLConstants {

    companion object {
        /**
         * Each base URL ends in "/" as Retrofit requires. DIRECTIONS_PAGE ends in "?" so query
         * parameters can follow.
         */
        const val FIREBASE_IO_BASE_URL = "https://fleet-tracking.example/assets_tracking/prod/"
        const val VELRARIA_ASSET_BASE_URL = "https://app-config.example/assets/"
        const val GOOGLE_DIRECTIONS_BASE_URL = "https://maps.googleapis.com/maps/api/"
        const val DIRECTIONS_PAGE = "directions/json?"
    }

}
