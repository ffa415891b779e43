/*
 * Holds a ferry app's downloaded configuration: app-wide settings, a list of cities and a list of
 * main tags. Most per-city settings are read from the first city only, including social links, web
 * menu links, colours and map position. Localized text goes through
 * LocalizedInfo.getLocalizedValue, which picks the entry for the requested language, falls back to
 * "en", and then falls back to the raw field or an empty string. MainTag maps its type and
 * searchTerm strings onto a MainTagType.
 */
package com.velraria.models

import android.content.Context
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.velraria.R
import com.velraria.extras.FerryApp
import com.velraria.models.audiotours.AudioTourLocation
import com.velraria.rlutils.RLUtils
import kotlinx.parcelize.Parcelize
import java.util.Locale
import java.util.Random

/**
 * Root of the configuration. Every city-level accessor here uses cities?.get(0), so a null list
 * gives the defaults, while an empty non-null list makes get(0) throw IndexOutOfBoundsException.
 */
data class FerryConfigAppBuilder(
    val app: App?,
    val cities: List<City?>?,
    val main_tags: List<MainTag>?
) {

    val facebook: City.MenuNameUrl?
        get() = cities?.get(0)?.facebook
    /**
     * Presence depends on the link's name, not its url, so a link with a url but a null name
     * counts as absent.
     */
    fun hasFacebook(): Boolean = facebook?.name != null

    val twitter: City.MenuNameUrl?
        get() = cities?.get(0)?.twitter
    fun hasTwitter(): Boolean = twitter?.name != null

    val youtube: City.MenuNameUrl?
        get() = cities?.get(0)?.youtube
    fun hasYoutube(): Boolean = youtube?.name != null

    val instagram: City.MenuNameUrl?
        get() = cities?.get(0)?.instagram
    fun hasInstagram(): Boolean = instagram?.name != null

    val pinterest: City.MenuNameUrl?
        get() = cities?.get(0)?.pinterest
    fun hasPinterest(): Boolean = pinterest?.name != null

    val tiktok: City.MenuNameUrl?
        get() = cities?.get(0)?.tiktok
    fun hasTiktok(): Boolean = tiktok?.name != null

    val linkedIn: City.MenuNameUrl?
        get() = cities?.get(0)?.linkedin
    fun hasLinkedIn(): Boolean = linkedIn?.name != null
    /**
     * True when at least one of the seven network links has a name.
     */
    fun hasSocialMedia(): Boolean {
        return hasFacebook() || hasTwitter() || hasYoutube() || hasInstagram() || hasTiktok() || hasPinterest() || hasLinkedIn()
    }

    /**
     * Gathers the app's title, background picture, primary colour and audio file URL, and passes
     * them to FerryApp to build the tour locations.
     */
    fun getAudioTourLocations(ferryApp: FerryApp): List<AudioTourLocation>{
        val title = app?.getAppName(Locale.getDefault().language)
        // The picture is picked at random on each call, so repeated calls can pass different
        // images. With no images, picUrl is an empty string rather than just the prefix.
        val picUrl = app?.getAudioImageBg()?.let { ferryApp.sdkSessionManager.assetPrefix + it }.orEmpty()
        val bgColor = getPrimaryColorString()
        val fileUrl = ferryApp.sdkSessionManager.assetPrefix + app?.getAudioFileUrl()

        return ferryApp.getAudioTourLocations(
            title,
            picUrl,
            bgColor,
            fileUrl
        )
    }

    /**
     * Builds the links in a fixed order: contact, privacy, terms, then FAQ. A link is added only
     * when its localized url is non-empty; its name may still be an empty string.
     */
    fun getWebLinks(): List<WebModel>{
       val locale = Locale.getDefault().language
        val webLinks = mutableListOf<WebModel>()

        cities?.get(0)?.let { city ->
            val contactUsMenu = city.getContactUsMenu(locale)
            if (!contactUsMenu.url.isNullOrEmpty()) {
                webLinks.add(WebModel(contactUsMenu.url, contactUsMenu.name))
            }

            val privacyMenu = city.getPrivacyMenu(locale)
            if (!privacyMenu.url.isNullOrEmpty()) {
                webLinks.add(WebModel(privacyMenu.url, privacyMenu.name))
            }

            val termMenu = city.getTermMenu(locale)
            if (!termMenu.url.isNullOrEmpty()) {
                webLinks.add(WebModel(termMenu.url, termMenu.name))
            }

            val faqMenu = city.getFaqMenu(locale)
            if (!faqMenu.url.isNullOrEmpty()) {
                webLinks.add(WebModel(faqMenu.url, faqMenu.name))
            }
        }

        return webLinks
    }

    /**
     * When there is no city, RLUtils.getColor receives an empty string. When the city has no
     * colour, it receives "#000000" from City.getPrimaryColorNonNull.
     */
    fun getPrimaryColor(): Int = RLUtils.getColor(cities?.get(0)?.getPrimaryColorNonNull() ?: "")
    /**
     * The string variants give "#000000" both when there is no city and when the city has no
     * colour.
     */
    fun getPrimaryColorString(): String = cities?.get(0)?.getPrimaryColorNonNull() ?: "#000000"
    fun getSecondaryColorString(): String = cities?.get(0)?.getSecondaryColorNonNull() ?: "#000000"
    fun getSecondaryColor(): Int = RLUtils.getColor(cities?.get(0)?.getSecondaryColorNonNull() ?: "")
    /**
     * Falls back to (0.0, 0.0) only when there is no first city. A city with unparsable
     * coordinates still throws inside City.getLatLng.
     */
    fun getLatLng(): LatLng = cities?.get(0)?.getLatLng() ?: LatLng(0.0, 0.0)
    /**
     * False when app is null. Otherwise it depends on the exact, case-sensitive string check in
     * App.isLoginRequired.
     */
    fun isLoginRequired(): Boolean = app?.isLoginRequired() == true

    /**
     * Looks for an exact element match in ticketType, not a substring match. A null app or null
     * list gives false.
     */
    fun isBookingTypeIsOfPass(bookingTypeId: String): Boolean {
        return app?.ticketType?.contains(bookingTypeId) == true
    }

    @Parcelize
    data class App(
        private val appName: String?,
        val appType: String?,
        private val audioFileUrl: String?,
        val backgroundVideo: String?,
        val bg_start: List<String>?,
        val feedBackUrl: String?,
        val ferryLogoUrl: String?,
        val gtfsFileUrl: String?,
        val imageWidth: String?,
        private val isLoginRequired: String?,
        val localizedInfo: List<LocalizedInfo?>?,
        val logoUrl: String?,
        private val longDescription: String?,
        val q1: List<String>?,
        val remoteConfigDefault: String?,
        val ticketType: List<String>?
    ) : Parcelable {

        /**
         * Only the exact lowercase string "true" enables login. "TRUE", "1" or null all give
         * false.
         */
        fun isLoginRequired(): Boolean = isLoginRequired == "true"

        /**
         * Uses the localized "appName" value, then falls back to the raw appName, then to an empty
         * string.
         */
        fun getAppName(locale: String): String {
            return LocalizedInfo.getLocalizedValue(
                localizedInfo,
                locale,
                "appName",
                appName
            )
        }

        fun getAudioFileUrl(): String? = audioFileUrl

        fun getLongDescription(locale: String): String {
            return LocalizedInfo.getLocalizedValue(
                localizedInfo,
                locale,
                "longDescription",
                longDescription
            )
        }

        /**
         * Returns null for a null or empty bg_start list. Otherwise it returns one entry chosen
         * uniformly from index 0 to size - 1 by a new Random on each call.
         */
        fun getAudioImageBg(): String? {
            if (bg_start.isNullOrEmpty() || bg_start.size < 1) return null
            val index = Random().nextInt(bg_start.size)
            return bg_start[index]
        }
    }

    /**
     * One city's branding, location, social links and menu links. Name, description and colours
     * are private so that callers go through the localized or defaulted getters.
     */
    @Parcelize
    data class City(
        val contactUs: MenuNameUrl?,
        val country: String?,
        val custom: List<MenuNameUrl?>?,
        private val desc: String?,
        val facebook: MenuNameUrl?,
        val faq: MenuNameUrl?,
        val height: String?,
        val imageUrl: String?,
        val lat: String?,
        val leftMenuLogoUrl: String?,
        val linkedin: MenuNameUrl?,
        val localizedInfo: List<LocalizedInfo?>?,
        val long: String?,
        private val name: String?,
        val order: String?,
        val pinterest: MenuNameUrl?,
        val tiktok: MenuNameUrl?,
        val instagram: MenuNameUrl?,
        private val primaryColor: String?,
        val privacy: MenuNameUrl?,
        val propertyId: String?,
        private val secondaryColor: String?,
        val term: MenuNameUrl?,
        val twitter: MenuNameUrl?,
        val youtube: MenuNameUrl?
    ) : Parcelable {

        /**
         * Missing colours default to black as a hex string.
         */
        fun getPrimaryColorNonNull(): String = primaryColor ?:  "#000000"
        fun getSecondaryColorNonNull(): String = secondaryColor ?: "#000000"
        fun getLatLng(): LatLng = LatLng(lat?.toDouble() ?: 0.0, long?.toDouble() ?: 0.0)

        fun getName(locale: String): String {
            return LocalizedInfo.getLocalizedValue(localizedInfo, locale, "name", name)
        }

        fun getDesc(locale: String): String {
            return LocalizedInfo.getLocalizedValue(localizedInfo, locale, "desc", desc)
        }

        /**
         * The menu getters each build a new MenuNameUrl from the localized "<menu>Name" and
         * "<menu>Url" keys, falling back to the city's own link fields. Because getLocalizedValue
         * never returns null, both fields always hold a String, possibly empty.
         */
        fun getFaqMenu(locale: String): MenuNameUrl {
            return MenuNameUrl(
                name = LocalizedInfo.getLocalizedValue(localizedInfo, locale, "faqName", faq?.name),
                url = LocalizedInfo.getLocalizedValue(localizedInfo, locale, "faqUrl", faq?.url)
            )
        }

        fun getContactUsMenu(locale: String): MenuNameUrl {
            return MenuNameUrl(
                name = LocalizedInfo.getLocalizedValue(localizedInfo, locale, "contactUsName", contactUs?.name),
                url = LocalizedInfo.getLocalizedValue(localizedInfo, locale, "contactUsUrl", contactUs?.url)
            )
        }

        fun getPrivacyMenu(locale: String): MenuNameUrl {
            return MenuNameUrl(
                name = LocalizedInfo.getLocalizedValue(localizedInfo, locale, "privacyName", privacy?.name),
                url = LocalizedInfo.getLocalizedValue(localizedInfo, locale, "privacyUrl", privacy?.url)
            )
        }

        fun getTermMenu(locale: String): MenuNameUrl {
            return MenuNameUrl(
                name = LocalizedInfo.getLocalizedValue(localizedInfo, locale, "termName", term?.name),
                url = LocalizedInfo.getLocalizedValue(localizedInfo, locale, "termUrl", term?.url)
            )
        }

        /**
         * Both fields are looked up under the same "custom" key, so a localized "custom" value
         * replaces both the name and the url. Without one, the name comes from the string resource
         * and the url from the first entry of custom.
         */
        fun getCustomMenu(locale: String, context: Context): MenuNameUrl {
            return MenuNameUrl(
                name = LocalizedInfo.getLocalizedValue(localizedInfo, locale, "custom", context.getString(R.string.menu_label_eshop)),
                url = LocalizedInfo.getLocalizedValue(localizedInfo, locale, "custom", custom?.firstOrNull()?.url)
            )
        }

        @Parcelize
        data class MenuNameUrl(
            val name: String?,
            val url: String?
        ) : Parcelable
    }

    @Parcelize
    data class LocalizedInfo(
        val locale: String?,
        val values: List<Value?>?
    ) : Parcelable  {

        companion object {
            /**
             * The "en" fallback applies only when no entry exists for the locale. If a "fr" entry
             * exists but lacks the key, the default is returned and English is not consulted. For
             * example, with only an "en" entry holding name=Ferry, a request for ("de", "name",
             * null) returns "Ferry". With no entries at all, it returns "".
             */
            fun getLocalizedValue(
                localizedInfo: List<LocalizedInfo?>?,
                locale: String,
                key: String,
                defaultValue: String? = ""
            ): String {
                // Extract non-null values from the list once
                val nonNullInfo = localizedInfo?.filterNotNull()

                // Try to find the localized info for the specific locale, falling back to English
                val targetLocale = nonNullInfo?.firstOrNull { it.locale == locale }
                    ?: nonNullInfo?.firstOrNull { it.locale == "en" }

                // Return the value if found, otherwise the default value or empty string
                return targetLocale?.values?.firstOrNull { it?.id == key }?.value
                    ?: defaultValue.orEmpty()
            }
        }
   }

    @Parcelize
    data class MainTag(
        val audioTours: String?,
        val city: String?,
        val iconUrl: String?,
        val localizedInfo: List<LocalizedInfo?>?,
        val mixnmatch: String?,
        private val name: String?,
        val propertyId: String?,
        var searchTerm: String?,
        var type: String?
    ) : Parcelable {
        /**
         * Resolves the localized "name" value, then the raw name, then an empty string.
         */
        fun getName(locale: String): String {
            return LocalizedInfo.getLocalizedValue(localizedInfo, locale, "name", name)
        }

        /**
         * Splits searchTerm on "-" and drops trailing empty pieces, then parses the second piece
         * as an Int. For example, "tour-42" gives 42, "tour-42-x" gives 42, and "tour-" or "tour"
         * gives null. "tour-abc" throws NumberFormatException.
         */
        fun getBookingTypeId(): Int? {
            return searchTerm?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }
                ?.let {
                    if (it.size >= 2) it[1].toInt() else null
                }
        }

        /**
         * Matches type case-insensitively. For the search-term type, searchTerm refines the result
         * in order: an exact, case-insensitive match to DONATE.type first, then "tour-", then
         * "mb-", where both of these substring checks are case-sensitive. So "tour-mb-1" becomes
         * TOUR, not MEMBERSHIP. A null or unrecognised type gives null.
         */
        fun getMainTagType(): MainTagType? {
            val type = type ?: return null
            return when {
                type.equals(MainTagType.AR.type, true) -> MainTagType.AR
                type.equals(MainTagType.AUDIO_TOUR.type, true) -> MainTagType.AUDIO_TOUR
                type.equals(MainTagType.MIX_N_MATCH.type, true) -> MainTagType.MIX_N_MATCH
                type.equals(MainTagType.SEARCH_TERM.type, true) -> {
                    when {
                        searchTerm?.equals(MainTagType.DONATE.type, true) == true -> MainTagType.DONATE
                        searchTerm?.contains("tour-") == true -> MainTagType.TOUR
                        searchTerm?.contains("mb-") == true -> MainTagType.MEMBERSHIP
                        else -> MainTagType.SEARCH_TERM
                    }
                }

                type.equals(MainTagType.TRIVIA.type, true) -> MainTagType.TRIVIA
                type.equals(MainTagType.FOOD_N_BEVERAGE.type, true) -> MainTagType.FOOD_N_BEVERAGE
                type.equals(MainTagType.CITY.type, true) -> MainTagType.CITY
                else -> null
            }

        }

        }

    /**
     * One id/value pair; getLocalizedValue returns the value of the first pair whose id equals the
     * key.
     */
    @Parcelize
    data class Value(
        val id: String?,
        val value: String?
    ) : Parcelable
}
