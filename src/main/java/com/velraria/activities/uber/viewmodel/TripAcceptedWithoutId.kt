package com.velraria.activities.uber.viewmodel

/**
 * Returns true only when:
 *  - tripAccepted is true
 *  - uberSelectedTripRequestId is null or empty
 */
internal object TripAcceptedWithoutId : (Boolean?, String?) -> Boolean {
    override fun invoke(tripAccepted: Boolean?, uberSelectedTripRequestId: String?): Boolean {
        // A null tripAccepted counts as not accepted.
        return tripAccepted == true && uberSelectedTripRequestId.isNullOrEmpty()
    }
}
