/*
 * Holds one property's app settings as read-only properties, where every constructor argument
 * except propertyId has a default, so a config can be built from the id alone. Six data-path
 * arguments are plain constructor parameters, not properties; the class body redeclares each under
 * the same name, filling in a path built from propertyId when the argument is null. The other
 * members derive values from stored fields on each call: the property id list from stopRoutes,
 * timed-ticketing stops and booking ids, a day offset for availability, banners for the device
 * language, and GTFS route types chosen by includeAllBusStops.
 */
package com.velraria.models

import com.velraria.activities.configs.CheckoutConfig
import com.velraria.models.configs.Stop
import java.util.Locale

/**
 * The gtfs* parameters without val are visible only during initialisation, so callers read the
 * body properties of the same names, which are never null.
 */
class FerryConfigLocal(
    val timezone: String = "US/Eastern",
    val auth_issuer: String = "",
    val propertyId: String,
    val defaultZoomLevel: Double? = null,
    gtfsTripReference: String? = null,
    gtfsVesselReference: String? = null,
    gtfsInAppAlertProd: String? = null,
    gtfsInAppAlertStage: String? = null,
    gtfsInAppAlertStageInactive: String? = null,
    gtfsInAppAlertProdInactive: String? = null,
    val scheduleSubnotes: String? = null,
    val stopNamePrefix: String? = null,
    val mapboxToken: String = "YOUR_MAPBOX_TOKEN",
    val ticketLogoFilename: String? = null,
    val ticketHeaderColor: String? = null,
    val ticketBackgroundColor: String? = null,
    val ticketMainTextColor: String? = null,
    val purchaseNotes: String? = null,
    val gtfsAlertReference: String? = null,
    val stripePublicKey: String? = null,
    val scheduleNotes: String? = null,
    val stripeAccountId: String? = null,
    val menuSubtitle: String? = null,

    val showAugmentedReality: Boolean = false,
    val useWebSchedule: Boolean = false,
    val onlyAvailableWeekends: Boolean = false,
    val enableProductScanningRules: Boolean = false,
    val useEnableDatesForAvailability: Boolean = false,
    val showUsedTickets: Boolean = false,
    val disableRealtimeSchedule: Boolean = false,
    val isUseTabsForMyTickets: Boolean = false,
    val haveManualExpireFeature: Boolean = false,
    val haveAddToGoogleWalletOption: Boolean = false,
    val useTodayForAvailability: Boolean = false,
    val showVersionUpdateDialog: Boolean = false,
    val hideFavorites: Boolean = false,
    val ticketHideLogo: Boolean = false,
    val isTimedTicketing: Boolean = false,
    val includeAllBusStops: Boolean = false,
    val enableDictAppTourConfig: Boolean = false,
    val showDestinationSearchOnMap: Boolean = false,
    val redirectToGoogleMapForDirectionsOfStop: Boolean = false,
    val hideMapPopupNextDeparture: Boolean = false,
    val isHideCurrentLocation: Boolean = false,
    val velrariaTicketStyle: Boolean = true,
    val hideTicketStorage: Boolean = true,
    val hidePassActivation: Boolean = true,
    val hideOrderHistory: Boolean = true,
    val enableCustomActionMapPopout: Boolean = false,
    val customTicketActivationDialog: Boolean = false,
    val mapLightMode: Boolean = true,
    val hidePaymentMethod: Boolean = true,
    val bundleProfileOnTopMenu: Boolean = false,
    val disableServiceAlertOnSchedule: Boolean = false,
    val hideServiceAlerts: Boolean = false,
    val showAllPropertyTours: Boolean = true,
    val hybridTicketing: Boolean = false,
    val compassTicketing: Boolean = true,
    val enableWalletTourOptions: Boolean = false,

    val hideTapOnActivationScreen: Boolean = true,

    val showRouteInStopList: Boolean = false,

    val hideTourImage: Boolean = false,

    val notifications: List<DynamicNotification> = listOf(),
    val customStopColors: List<CustomStopColor> = listOf(),
    val stopRoutes: List<StopRoute> = listOf(),
    val stops: List<Stop> = listOf(),

    val timedTicketingBookingTypeIds: List<String> = listOf(),
    private val banners: List<Banner> = listOf(),

    val enableNotifications: Boolean = false,
    val useIndividualBarcodes: Boolean = false,
    val promptReviewAfterDays: Int = 7,
    val notificationUsePropertyAsPrefix: Boolean = true,
    val hidePastAlerts: Boolean = true,
    val maxZoomLevel: Int = 20,
    val useNativeNavigation: Boolean = true,
    val hideTourTicketImages: Boolean = true,
    val filterHiddenTour: Boolean = true,
    val enableStripe: Boolean = true,
    val enableShareTicket: Boolean = false,
    val googlePayEnabled: Boolean = true,
    val googlePayDevelopmentMode: Boolean = false,
    val enableOnepageCheckout: Boolean = false,
    val zoomToFitAllStops: Boolean = false,
    val hideShowMoreInAppMessage: Boolean = false,
    val vesselDataSourceJson: Boolean = true,
    val showFeedback: Boolean = true,
    val useCartModeToBuyTickets: Boolean = false,
    val showTicketDisclaimer: Boolean = false,
    val audioToursShouldHaveGpsTrigger: Boolean = false,
    val drawRouteLinesOnMapUponStopClick: Boolean = false,
    val enableUberGuestRide: Boolean = false,
    val showTripDateTimeIrrespectiveOfOtherThings: Boolean = false,
    val showPhoneNumberInProfile: Boolean = false,
    val showExpirationDate: Boolean = false,
    val whenHomeScreenIsBookNowUponClickTakeToTourDetails: Boolean = true,
    val shouldFetchProfileForBillingInfo: Boolean = false,
    val shouldShowAppRatingDialog: Boolean = true,
    val stopAtWelcomeScreenWithGetStartedButton: Boolean = true,
    val showMapMenuItemInDrawer: Boolean = false,
    val isVerboseLogging: Boolean = true,
    val ticketGroupingType: TicketGroupingType = TicketGroupingType.GROUP_BY_BOOKING_TYPE_ID,
    val ticketGroupTitleType: TicketGroupTitleType = TicketGroupTitleType.TOUR_NAME,
    val authProviders: String = "google|emailLink",
    val checkoutConfig : CheckoutConfig? = null
) {
    // Public variable access, falling back to the property's default paths
    val gtfsTripReference = gtfsTripReference ?: "gtfs_universal/$propertyId/trips"
    // With propertyId "abc" and no argument, this becomes "gtfs_universal/abc/vehicle_positions",
    // next to the trips path under the same prefix.
    val gtfsVesselReference = gtfsVesselReference ?: "gtfs_universal/$propertyId/vehicle_positions"
    val gtfsInAppAlertProd = gtfsInAppAlertProd ?: "inapp_messaging/$propertyId/active"
    // The stage paths differ from the prod paths only by the "-dev" suffix, for example
    // "inapp_messaging/abc/active-dev" against "inapp_messaging/abc/active".
    val gtfsInAppAlertStage = gtfsInAppAlertStage ?: "inapp_messaging/$propertyId/active-dev"
    val gtfsInAppAlertStageInactive = gtfsInAppAlertStageInactive ?: "inapp_messaging/$propertyId/inactive-dev"
    val gtfsInAppAlertProdInactive = gtfsInAppAlertProdInactive ?: "inapp_messaging/$propertyId/inactive"

    // The result contains the config's own propertyId only when stopRoutes is empty or a route
    // carries that id; duplicate ids across routes are kept.
    fun getPropertyIds(): List<String> {
        return if (stopRoutes.isEmpty()) {
            listOf(propertyId).toMutableList()
        } else {
            // Keeps the order of stopRoutes, so two routes with ids "a" and "b" give ["a", "b"]
            // and never include propertyId unless a route repeats it.
            stopRoutes.map { it.propertyId }.toMutableList()
        }
    }

    // Recomputed from stops on every read, so callers that loop should keep the result instead of
    // reading it again.
    val timedTicketingStops: List<Stop>
        get() {
            return stops.filter { it.isTimedTicketing }
        }

    // Matches by the decimal string form of the id, so 12 matches an entry "12" but not "012" or "
    // 12"; an empty list always gives false.
    fun isTimedTicketing(bookingTypeId: Int): Boolean {
        return timedTicketingBookingTypeIds != null && timedTicketingBookingTypeIds.size >= 1 && timedTicketingBookingTypeIds.contains(
            bookingTypeId.toString()
        )
    }

    // Returns 0 when useTodayForAvailability is set and 1 otherwise, an offset that lets
    // availability start today or one step later.
    fun getAdditionalDateForAvailability(): Int {
        return if (useTodayForAvailability) 0 else 1
    }
    fun getBanners(): List<Banner> {
        // Reads the default locale on each call, so a language change at runtime shows up on the
        // next call without rebuilding the config.
        val language = Locale.getDefault().language
        // Compares against the bare language code, such as "en", so a banner whose locale is
        // "en-US" never matches; with no match the list is empty.
        return banners.filter { it.locale == language }.toList()
    }

    // GTFS route types: 3 = bus, 4 = ferry
    val routeTypes: IntArray
        get() = if (includeAllBusStops) intArrayOf(3, 4) else intArrayOf(4)
}
