/*
 * Combines a required local configuration with optional remote and app-builder configurations into
 * the values the app reads, each lookup falling back when a source or field is missing. Most
 * getters read the app-builder source and return false, an empty string or an empty list when it
 * is absent. Auth providers, pass-style booking types and the UI config consult the remote source
 * first. getUIConfig keeps any UI sections the remote config supplies and builds each missing one
 * from app-builder fields, local flags, FerryApp URL prefixes and string resources. Localized
 * names are resolved with the device's default language at call time, not cached.
 */
package com.velraria.models

import com.google.android.gms.maps.model.LatLng
import com.velraria.R
import com.velraria.activities.configs.CheckoutConfig
import com.velraria.activities.configs.DrawerMenuConfig
import com.velraria.activities.configs.FerryUIConfig
import com.velraria.activities.configs.LandingLayoutConfig
import com.velraria.activities.configs.LocalizedText
import com.velraria.extras.FerryApp
import com.velraria.utils.AppUtils
import java.util.Locale

data class FerryConfig(
    val ferryConfigLocal: FerryConfigLocal,
    val ferryConfigRemote: FerryConfigRemote? = null,
    val ferryConfigAppBuilder: FerryConfigAppBuilder? = null
) {

    // Pipe-separated provider keys; the remote value takes precedence over the local one
    val enabledProviders: Set<String> by lazy {
        (ferryConfigRemote?.ferryConfigs?.authProviders
            ?: ferryConfigLocal.authProviders).split("|").toSet()
    }

    fun getGtfsUrl(ferryApp: FerryApp): String {
        return "${ferryApp.sdkSessionManager.assetPrefix}${ferryConfigAppBuilder?.app?.gtfsFileUrl}"
    }

    /**
     * True when either source marks the type as a pass; a missing source counts as false, so the
     * check works with only one of them present.
     */
    fun isBookingTypeIsOfPass(bookingTypeId: String) =
        ferryConfigAppBuilder?.isBookingTypeIsOfPass(bookingTypeId) == true ||
            ferryConfigRemote?.isBookingTypeIsOfPass(bookingTypeId) == true

    /**
     * Only the remote source is consulted here, unlike the pass check above.
     */
    fun isBookingTypeIdsShowIndividualTickets(bookingTypeId: String) =
        ferryConfigRemote?.isBookingTypeIdsShowIndividualTickets(bookingTypeId) ?: false

    fun isLoginRequired() = ferryConfigAppBuilder?.app?.isLoginRequired() ?: false

    fun hasSocialMedia() = ferryConfigAppBuilder?.hasSocialMedia() ?: false
    fun hasFacebook() = ferryConfigAppBuilder?.hasFacebook() ?: false
    fun hasTwitter() = ferryConfigAppBuilder?.hasTwitter() ?: false
    fun hasInstagram() = ferryConfigAppBuilder?.hasInstagram() ?: false
    fun hasYoutube() = ferryConfigAppBuilder?.hasYoutube() ?: false
    fun hasPinterest() = ferryConfigAppBuilder?.hasPinterest() ?: false
    fun hasLinkedIn() = ferryConfigAppBuilder?.hasLinkedIn() ?: false
    fun getWebLinks() = ferryConfigAppBuilder?.getWebLinks() ?: listOf()

    /**
     * Null when no remote config exists; callers must handle that case.
     */
    fun getDefaultBookingTypeId() = ferryConfigRemote?.defaultBookingTypeId

    private fun getPrimaryColorString() = ferryConfigAppBuilder?.getPrimaryColorString()

    /**
     * Falls back to black when no app-builder color is set.
     */
    fun getSecondaryColorString() = ferryConfigAppBuilder?.getSecondaryColorString() ?: "#000000"

    fun shouldFetchProfileForBillingInfo() = ferryConfigLocal.shouldFetchProfileForBillingInfo

    fun getAppName(): String {
        return ferryConfigAppBuilder?.app?.getAppName(Locale.getDefault().language) ?: ""
    }

    fun getLongDescription(): String {
        return ferryConfigAppBuilder?.app?.getLongDescription(Locale.getDefault().language) ?: ""
    }

    /**
     * Without an app-builder color, the colorPrimary resource is used with its alpha byte masked
     * off so the format gives six hex digits, e.g. 0xFF1E88E5 becomes "#1E88E5".
     */
    fun getPrimaryColorString(application: FerryApp): String {
        return getPrimaryColorString() ?: String.format(
            "#%06X",
            0xFFFFFF and application.getColor(R.color.colorPrimary)
        )
    }

    fun getPrimaryColor(application: FerryApp) = AppUtils.getColor(getPrimaryColorString(application))

    fun getLogoUrl(): String {
        return ferryConfigAppBuilder?.app?.logoUrl ?: ""
    }

    fun getBgStart(): List<String> {
        return ferryConfigAppBuilder?.app?.bg_start?.filterNotNull() ?: listOf()
    }

    fun getStaticMapUrl(): String {
        return ferryConfigRemote?.getStaticMapUrl() ?: ""
    }

    /**
     * Only the first configured city is used; with no builder or no cities the map centres on
     * latitude 0, longitude 0.
     */
    fun getDefaultLatLng() = ferryConfigAppBuilder?.cities?.firstOrNull()?.getLatLng() ?: LatLng(0.0, 0.0)

    fun getAudioTourFileUrl(ferryApp: FerryApp): String? {
        // A URL set on FerryApp overrides the app-builder one, so it also decides the enabled, zip
        // and json checks below.
        return ferryApp.overriddenAudioTourFileJsonUrl ?: ferryConfigAppBuilder?.app?.getAudioFileUrl()
    }

    fun isAudioTourEnabled(ferryApp: FerryApp): Boolean {
        return getAudioTourFileUrl(ferryApp) != null
    }

    fun isAudioTourZipFile(ferryApp: FerryApp): Boolean {
        // Plain substring match anywhere in the URL, so one URL containing both "zip" and "json"
        // makes both checks true.
        return getAudioTourFileUrl(ferryApp)?.contains("zip") == true
    }

    fun isAudioTourJsonFile(ferryApp: FerryApp): Boolean {
        return getAudioTourFileUrl(ferryApp)?.contains("json") == true
    }

    fun isProviderEnabled(provider: AuthProviderType): Boolean {
        return enabledProviders.contains(provider.key)
    }

    /**
     * Without remote UI config, every section is built from defaults.
     */
    fun getUIConfig(ferryApp: FerryApp): FerryUIConfig {
        val remoteConfig = ferryConfigRemote?.ferryConfigs?.ferryUiConfig

        if (remoteConfig == null) {
            return FerryUIConfig(
                landingLayoutConfig = buildLandingLayoutConfig(ferryApp),
                drawerMenuConfig = buildDrawerMenuConfig(ferryApp),
                checkoutConfig = buildCheckoutConfig(ferryApp)
            )
        }

        // Keeps remote values and builds only the sections the remote config leaves null.
        return remoteConfig.copy(
            landingLayoutConfig = remoteConfig.landingLayoutConfig ?: buildLandingLayoutConfig(
                ferryApp
            ),
            drawerMenuConfig = remoteConfig.drawerMenuConfig ?: buildDrawerMenuConfig(ferryApp),
            checkoutConfig = remoteConfig.checkoutConfig ?: buildCheckoutConfig(ferryApp)
        )
    }

    fun buildLandingLayoutConfig(ferryApp: FerryApp): LandingLayoutConfig {
        val backgroundVideoUrl = ferryConfigAppBuilder?.app?.backgroundVideo
        // Each background image path gets the image prefix; null entries are dropped first.
        val backgroundImageList = ferryConfigAppBuilder?.app?.bg_start
            ?.filterNotNull()
            ?.map { ferryApp.sdkSessionManager.imagePrefix + it }

        val background =
            when {
                // A video takes priority over images; any images are still passed along as media.
                !backgroundVideoUrl.isNullOrEmpty() -> {
                    LandingLayoutConfig.BackgroundConfig(
                        type = "video",
                        media = backgroundImageList ?: emptyList(),
                        videoUrl = ferryApp.sdkSessionManager.assetPrefix + backgroundVideoUrl
                    )
                }

                // Reached only when no video is set; with neither a video nor images the
                // background is null.
                !backgroundImageList.isNullOrEmpty() -> {
                    LandingLayoutConfig.BackgroundConfig(
                        type = "image",
                        media = backgroundImageList,
                        videoUrl = null
                    )
                }

                else -> null
            }

        val logoUrl = ferryConfigAppBuilder?.app?.logoUrl
        val logo =
            when {
                // The logo path is joined to the image prefix, not the asset prefix used for video
                // and GTFS.
                !logoUrl.isNullOrEmpty() -> {
                    LandingLayoutConfig.LogoConfig(
                        null,
                        ferryApp.sdkSessionManager.imagePrefix + logoUrl,
                        null, null
                    )
                }
                else -> null
            }

        val lang = Locale.getDefault().language

        val title = ferryConfigAppBuilder?.app?.getAppName(lang)
        val subtitle = ferryConfigAppBuilder?.app?.getLongDescription(lang)

        val textGroup =
            when {
                // A text group is created if either the title or the description is non-empty; the
                // other one may still be null.
                title.isNullOrEmpty().not() || subtitle.isNullOrEmpty().not() -> {
                    LandingLayoutConfig.TextGroupConfig(
                        null,
                        title = title?.let { LocalizedText.fromString(it) },
                        description = subtitle?.let { LocalizedText.fromString(it) },
                        null, null, null
                    )
                }

                else -> null
            }

        // The bottom button is always present, labelled from the get_started resource, with every
        // other option left null.
        val btnTitle = ferryApp.getString(R.string.get_started)

        val bottomButton = LandingLayoutConfig.BottomRowConfig(
            visible = null,
            position = null,
            text = LocalizedText.fromString(btnTitle),
            textPosition = null,
            buttonIcon = null,
            buttonAlignment = null,
            buttonStyle = null,
            buttonAnimation = null
        )

        val layout = LandingLayoutConfig.LayoutConfig(
            logo, textGroup, bottomButton
        )

        // Whether the flow pauses on the welcome screen comes only from the local config.
        return LandingLayoutConfig(
            stopAtWelcomeScreenWithGetStartedButton = ferryConfigLocal.stopAtWelcomeScreenWithGetStartedButton,
            background, layout
        )
    }

    /**
     * Map item visibility comes from the local flag; its title is left null.
     */
    fun buildDrawerMenuConfig(ferryApp: FerryApp): DrawerMenuConfig {
        return DrawerMenuConfig(
            mapMenuItem = DrawerMenuConfig.MenuItemConfig(
                visible = ferryConfigLocal.showMapMenuItemInDrawer,
                title = null
            )
        )
    }

    fun buildCheckoutConfig(ferryApp: FerryApp): CheckoutConfig {
        // Uses the local checkout config when present, otherwise defaults to web checkout with the
        // other two options null.
        return ferryConfigLocal.checkoutConfig
            ?: CheckoutConfig(
                CheckoutConfig.CheckoutMode.WEB,
                null,
                null
            )
    }
}
