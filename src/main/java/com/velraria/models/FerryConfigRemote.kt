package com.velraria.models

import com.velraria.activities.configs.FerryUIConfig

/**
 * file com.velraria.models.FerryConfigRemote
 *
 * Data class to model the JSON response of Remote config
 */
data class FerryConfigRemote(
    val appName: String?,
    val configs: Configs?,
    val deepLinkPrefix: String?,
    val deeplinkKeywords: String?,
    val defaultBookingTypeId: String?,
    val defaultLanguageCode: String?,
    val defaultPropertyId: String?,
    val development: Boolean?,
    val ferryConfigs: FerryConfigs?,
    val fontName: String?,
    val fontType: String?,
    val hasMultiplePropertyId: Boolean?,
    val magicLinkDomain: String?,
    val magicLinkRedirectUrl: String?,
    val menuVersion: String?,

    val remoteConfigDefaults: Any?,

    val secondFontName: String?,
    val secondFontType: String?,
    val tealiumConfig: TealiumConfig?,
    val thirdFontName: String?,
    val thirdFontType: String?,
    val upgrade_orders_version: Int?
) {
    data class Configs(
        val configs: Map<String, PropertyConfig>?
    ) {
        data class PropertyConfig(
            val defaultTicketQuantity: Int?,
            val hasRemoteRouteLinesUpdate: Boolean?,
            val theme: Theme?
        ) {
            data class Theme(
                val secondaryThemeColor: String?,
                val showMapTitle: Boolean?,
                val themeColor: String?
            )
        }
    }

    data class TealiumConfig(
        val account: String?,
        val datasource: String?,
        val instanceId: String?,
        val prodEnv: String?,
        val profile: String?,
        val qaEnv: String?
    )

    /**
     * ferryUiConfig is the only field with a default, so constructor calls may leave it out.
     */
    data class FerryConfigs(
        val bookingTypeId: String?,
        val bookingTypeIdsShowAsPasses: List<String>?,
        val bookingTypeIdsShowIndividualTickets: List<String>?,
        val distance: Double?,
        val hasMultipleTours: Boolean?,
        val isComingSoon: Boolean?,
        val isNewCheckout: Boolean?,
        val location: Location?,
        val propertyId: String?,
        val needToActivateTickets: Boolean?,
        val stops: List<Stop>?,
        val routes: List<Route>?,
        val authProviders: String?,
        val enableAppRatingDialog: Boolean?,
        val ferryUiConfig: FerryUIConfig? = null
    ) {
        data class Location(
            val lat: Double?,
            val long: Double?
        )

        data class Route(
            val from: Stop?,
            val to: Stop?,
            val bookingTypeId: String?,
            val color: String?,
            val propertyId: String?
        )

        data class Stop(
            val name: String?,
            val id: Int?
        )
    }

    data class RemoteConfigDefaults(
        val configs: Map<String, Any>?
    )

    /**
     * Pull the API RemoteconfigDefaults Object, Use this method to get value from your RemoteConfigDefaults object
     *
     * @param key
     * @return  Any?
     */
    private fun getRemoteConfigValue(key: String): Any? {
        /**
         * remoteConfigDefaults is untyped, so it may hold the typed wrapper or a raw map straight
         * from the parsed JSON. Any other shape, or null, makes every lookup below return null.
         */
        return when (remoteConfigDefaults) {
            is FerryConfigRemote.RemoteConfigDefaults -> remoteConfigDefaults.configs?.get(key)
            is Map<*, *> -> {
                // The cast is unchecked and cannot fail at runtime, so a map with non-String keys
                // simply finds nothing for a String key.
                @Suppress("UNCHECKED_CAST")
                (remoteConfigDefaults as Map<String, Any>)[key]
            }

            else -> {
                null
            }
        }
    }

    /**
     * Pull map_file value from remote config, and will return empty string if not exist
     *
     * @return String
     */
    fun getStaticMapUrl(): String {
        // Keys are scoped by property, e.g. defaultPropertyId "12" looks up "12_map_file". A null
        // id still builds a key ("null_map_file"). A value that is not a String gives "".
        return getRemoteConfigValue("${defaultPropertyId}_map_file") as? String ?: ""
    }

    /**
     * Pull enable_activation_prompt value from remote config, and will return false if not exist
     *
     * @return Boolean
     */
    fun getActivationPromptEnabled(): Boolean {
        // Only a real Boolean counts. A stored string such as "true" falls back to false.
        return getRemoteConfigValue("${defaultPropertyId}_enable_activation_prompt") as? Boolean
            ?: false
    }

    /**
     * Pull activation_prompt_message value from remote config, and will return empty string if not exist
     *
     * @return String
     */
    fun getActivationPromptMessage(): String {
        // A missing or non-String value gives "", so callers cannot tell an absent message from an
        // empty one.
        return getRemoteConfigValue("${defaultPropertyId}_activation_prompt_message") as? String
            ?: ""
    }

    /**
     * This is method to check whether booking type is of Pass or not
     *
     * @param bookingTypeId from which want to verify
     * @return Boolean (True if the pass verified or else False)
     */
    fun isBookingTypeIsOfPass(bookingTypeId: String): Boolean {
        // Matching is exact and case-sensitive. A missing ferryConfigs or list means false, never
        // an exception.
        return this.ferryConfigs?.bookingTypeIdsShowAsPasses?.contains(bookingTypeId) ?: false
    }

    /**
     * This is method to check whether booking type is of individualTickets or not
     *
     * @param bookingTypeId from which want to verify
     * @return Boolean (True if found the booking type or else False)
     */
    fun isBookingTypeIdsShowIndividualTickets(bookingTypeId: String): Boolean {
        return this.ferryConfigs?.bookingTypeIdsShowIndividualTickets?.contains(bookingTypeId)
            ?: false
    }
}
