package com.velraria.hilndqwnf

import com.velraria.models.FerryConfigLocal
import dagger.hilt.android.HiltAndroidApp

/**
 * The client app's application class. Hilt builds the component tree from it; FerryApp reads the
 * local config below in onCreate, and LandingActivity later adds the remote config and app
 * builder for the same property.
 */
@HiltAndroidApp
class AnchorClientApp : Hilt_AnchorClientApp() {

    /**
     * Only the property id is set; every other local setting keeps FerryConfigLocal's default.
     */
    override fun getFerryLocalConfig(): FerryConfigLocal = FerryConfigLocal(propertyId = PROPERTY_ID)

    companion object {
        /**
         * The property whose config, stops, tours and tickets the backend is asked for.
         */
        private const val PROPERTY_ID = "bayferry"
    }
}
