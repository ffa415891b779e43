package com.velraria.hilndqwnf

import com.google.gson.Gson
import com.velraria.models.FerryConfigLocal
import com.velraria.models.audiotours.AudioTourLocation
import com.velraria.models.audiotours.AudioTourRoute
import com.velraria.models.configs.Stop
import dagger.hilt.android.HiltAndroidApp

/**
 * The client app's application class. Hilt builds the component tree from it; FerryApp reads the
 * local config below in onCreate, and LandingActivity later adds the remote config and app
 * builder for the same property.
 */
@HiltAndroidApp
class AnchorClientApp : Hilt_AnchorClientApp() {

    /**
     * The property id, the Mapbox token, the drawer rows the app offers (notification settings,
     * augmented reality, payment methods, ticket storage, order and activation history), the
     * profile's phone number, ticket sharing, the update prompt and the departure stops (each with
     * the booking type of the trips leaving it) are set; every other local setting keeps
     * FerryConfigLocal's default.
     */
    override fun getFerryLocalConfig(): FerryConfigLocal = FerryConfigLocal(propertyId = PROPERTY_ID, mapboxToken = com.velraria.BuildConfig.MAPBOX_ACCESS_TOKEN,
        enableNotifications = true, showAugmentedReality = true, hidePaymentMethod = false, hideTicketStorage = false,
        hideOrderHistory = false, hidePassActivation = false, showPhoneNumberInProfile = true,
        enableShareTicket = true, showVersionUpdateDialog = true,
        stops = Gson().fromJson("""[{"id": 101, "name": "North Pier", "propertyId": "$PROPERTY_ID", "bookingTypeId": "2001"},
            {"id": 102, "name": "Island Dock", "propertyId": "$PROPERTY_ID", "bookingTypeId": "2002"}]""", Array<Stop>::class.java).toList())

    /**
     * The app's one audio tour location, from the app builder's name, image and colour; its one
     * route's data is the audio tour zip.
     */
    override fun getAudioTourLocations(appName: String?, imageUrl: String?, primaryColorString: String?, zipUrl: String?): List<AudioTourLocation> =
        listOf(AudioTourLocation().apply {
            name = appName; image = imageUrl; color = primaryColorString; propertyId = PROPERTY_ID
            routes = listOf(AudioTourRoute().apply { routeId = PROPERTY_ID; routeName = appName; dataUrl = zipUrl; autoPlayByLocation = false })
        })

    companion object {
        /**
         * The property whose config, stops, tours and tickets the backend is asked for.
         */
        private const val PROPERTY_ID = "bayferry"
    }
}
