/*
 * Top-level helpers that reshape stop and tour lists according to an AppConfig, read per-item
 * overrides from it, build GraphQL payment and reservation inputs, format dates, URLs and text,
 * and choose which activity class to launch. The grouping and update functions return new lists,
 * but they change the grouping and Tour objects they are given in place. The "has update" checks
 * and their matching getters use the same match (numeric stopId or bookingTypeId), so they agree
 * on which config entry applies. None of the functions keeps state between calls.
 */
@file:JvmName("UtilsKt")

package com.velraria.utils

import android.content.Context
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.apollographql.apollo3.api.Optional
import com.google.gson.Gson
import com.velraria.TicketEnabledDatesQuery
import com.velraria.VesselsQuery
import com.velraria.activities.FerryBaseActivity
import com.velraria.activities.FerryProfileActivity
import com.velraria.activities.FerrySDKDepartureSelectionActivity
import com.velraria.activities.FerrySDKOnepageCheckoutActivity
import com.velraria.activities.FerrySDKTicketStoreActivity
import com.velraria.activities.FerrySDKWebstoreActivity
import com.velraria.activities.FerryUserAccountActivity
import com.velraria.activities.configs.CheckoutConfig
import com.velraria.extras.FerryApp
import com.velraria.models.AppConfig
import com.velraria.models.AvailableDates
import com.velraria.models.FerryConfig
import com.velraria.models.LocalizedInfo
import com.velraria.models.Tour
import com.velraria.models.Value
import com.velraria.models.gtfs.Stop
import com.velraria.type.Payment
import com.velraria.type.ReservationQtyInput
import com.velraria.type.TicketReservationInput
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.text.DecimalFormat

/**
 * Each grouping replaces its member stops with one synthetic stop whose stopId is the members' ids
 * joined by commas. For example, stops "1","2","3" with a group of [2,3] give [stop 1, group
 * "2,3"]. Stop ids are compared through toIntOrNull, so a non-numeric stopId never matches and is
 * kept.
 */
fun filterAndGroupStops(stops: List<Stop>, appConfig: AppConfig): List<Stop> {
    val stopsList = mutableListOf<Stop>()
    appConfig.stopsGrouping?.forEach { stopGrouping ->
        val filteredStop = stops.filterNot { stop ->
            stopGrouping.groupOfStopIds.any {
                it.stopId == stop.stopId.toIntOrNull()
            }
        }.toMutableList()
        // The grouping object itself is changed and added as the stop, so it must be a Stop
        // subtype.
        val groupStop = stopGrouping.apply {
            stopLat = getLatitude()
            stopLon = getLongitude()
            stopName = groupName
            stopId = groupOfStopIds.map { it.stopId }.joinToString(",")
        }
        filteredStop.add(groupStop)
        stopsList.addAll(filteredStop)
    }
    return stopsList
}

/**
 * A null config or a null stopUpdate list gives false.
 */
fun doesStopHaveAnyUpdate(appConfig: AppConfig?, stop: Stop): Boolean {
    appConfig?.stopUpdate?.forEach {
        if (it.stopId == stop.stopId.toIntOrNull()) {
            return true
        }
    }
    return false
}

/**
 * Returns the url of the first matching entry, or null when nothing matches.
 */
fun getStopNewUrl(appConfig: AppConfig?, stop: Stop): String? {
    return appConfig?.stopUpdate?.find {
        it.stopId == stop.stopId.toIntOrNull()
    }?.url
}

/**
 * Like filterAndGroupStops, but the group borrows its weight from the first input tour that
 * belongs to it. The result is sorted by weightScaled from high to low, and a non-numeric weight
 * sorts as 0.
 */
fun filterAndGroupTours(
    tours: List<Tour>, appConfig: AppConfig
) = mutableListOf<Tour>().apply {
    appConfig.toursGrouping?.forEach { tourGrp ->
        val filteredTours = tours.filterNot { tour ->
            tourGrp.tours.any {
                it.bookingTypeId == tour.bookingTypeId
            }
        }.toMutableList()
        // first throws NoSuchElementException when none of the group's tours is in the input, so
        // each group needs at least one member present.
        tours.first {
            tourGrp.tours.any { tourGrpItem ->
                tourGrpItem.bookingTypeId == it.bookingTypeId
            }
        }.run {
            tourGrp.weightScaled = this.weightScaled
            tourGrp.bookingTypeId = tourGrp.tours.first().bookingTypeId
            // The color and English title are built in the same settings/localizedInfo shape that
            // real tours use, so readers of the tour treat the group like any other tour.
            tourGrp.settings = listOf(
                Value().apply {
                    this.id = "color"
                    this.value = tourGrp.color
                }
            )
            tourGrp.localizedInfo = listOf(
                LocalizedInfo().apply {
                    this.locale = "en"
                    this.values = listOf(
                        Value().apply {
                            this.id = "title"
                            this.value = tourGrp.groupName
                        }
                    )
                }
            )
        }
        filteredTours += tourGrp
        addAll(filteredTours)
    }
}.sortedByDescending { it.weightScaled.toIntOrNull() ?: 0 }

/**
 * Only tours named by an update are returned, in the order of the updates. The Tour objects are
 * changed in place, so the caller's list sees the new values too. A null field in an update leaves
 * the current value as it is.
 */
fun updateToursAsPerAppConfigUpdates(
    tours: List<Tour>, appConfig: AppConfig, alsoUpdateWeight: Boolean
) = mutableListOf<Tour>().apply {
    appConfig.tourUpdates?.forEach { updatedFields ->
        tours.find { it.bookingTypeId == updatedFields.bookingTypeId }?.let { tour ->
            if (alsoUpdateWeight) {
                tour.weightScaled = (updatedFields.weightScaled?.toString() ?: tour.weightScaled)
            }
            tour.settings.filter { it.id == "color" }.forEach { setting ->
                setting.value = updatedFields.color ?: setting.value
            }
            tour.localizedInfo.filter { it.locale == "en" }.forEach { locInfo ->
                locInfo.values.filter { it.id == "title" }.forEach {
                    it.value = updatedFields.updatedName ?: it.value
                }
            }
            add(tour)
        }
    }
}

fun doesTourHaveAnyUpdate(appConfig: AppConfig?, tour: Tour): Boolean {
    appConfig?.tourUpdate?.forEach {
        if (it.bookingTypeId == tour.bookingTypeId) {
            return true
        }
    }
    return false
}

/**
 * A matching entry with a null updatedName still falls back to defaultValue.
 */
fun getTourNewName(appConfig: AppConfig?, tour: Tour, defaultValue: String): String {
    appConfig?.tourUpdate?.find {
        it.bookingTypeId == tour.bookingTypeId
    }?.let {
        return it.updatedName ?: defaultValue
    }
    return defaultValue
}

fun getTourNewColor(appConfig: AppConfig?, tour: Tour, defaultValue: String): String {
    appConfig?.tourUpdate?.find {
        it.bookingTypeId == tour.bookingTypeId
    }?.let {
        return it.color ?: defaultValue
    }
    return defaultValue
}

/**
 * first throws when no detail has the id "abbreviation". A null value gives an empty string.
 */
fun VesselsQuery.SearchVessel.getAbbreviationName() =
    details.orEmpty().first { it?.id == "abbreviation" }?.value.orEmpty()

/**
 * Throws when there is no English translation or no "name" value in it.
 */
fun VesselsQuery.SearchVessel.getName(): String {
    return translations.orEmpty().first { it?.locale == "en" }?.values.orEmpty()
        .first { value -> value?.id == "name" }?.value.orEmpty()
}

/**
 * The Apollo data goes to JSON and back through Gson to read it as AvailableDates. The code takes
 * the earliest year, then that year's earliest month, then the first day in it with availability
 * above 0. For example, year 24, month 3, day 7 gives "03/07/2024", so the year must be two
 * digits.
 */
fun getNearestDateAvailable(enabledDate: TicketEnabledDatesQuery.Data): String? {
    val json = Gson().toJson(enabledDate)
    val availableDates = Gson().fromJson(json, AvailableDates::class.java)
    availableDates.enabledDates?.sortedBy { it?.year }?.firstOrNull()?.let { enabledDates ->

        val year = enabledDates.year ?: 0
        enabledDates.months?.sortedBy { it?.month }?.firstOrNull()
            ?.let { months ->

                val month = months.month ?: 0
                months.availability?.filter { it?.availability ?: 0 > 0 }?.sortedBy { it?.day }
                    ?.firstOrNull()
                    ?.let { availability ->

                        val day = availability.day ?: 0
                        val df: DecimalFormat = DecimalFormat("00")
                        return "${df.format(month)}/${df.format(day)}/20${year}"
                    }
            }
    }
    return null
}

fun extractUrls(text: String?): List<String> {
    val regex =
        "\\b(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]".toPattern()
    val matcher = regex.matcher(text ?: "")
    val urlList = mutableListOf<String>()

    while (matcher.find()) {
        urlList.add(matcher.group())
    }
    return urlList
}

/**
 * Throws NumberFormatException for any piece that is not an integer, including an empty input and
 * numbers with spaces around them.
 */
fun splitToIntArray(value: String): List<Int> =
    value.split(",").map { it.toInt() }

/**
 * Color.parseColor throws on a string it cannot read. A matching entry with a null color keeps
 * defaultColor through return@let.
 */
fun getCustomColorForTicket(
    appConfig: AppConfig?,
    defaultColor: Int,
    bookingTypeId: Int
): Int {
    var color = defaultColor
    appConfig?.ticketUpdates?.find {
        it.bookingTypeId == bookingTypeId
    }?.let {
        color = Color.parseColor(it.color ?: return@let)
    }

    return color
}

/**
 * A missing manager, config or flag falls back to FerryProfileActivity.
 */
fun getProfileActivity(app: FerryApp): Class<out FerryBaseActivity> =
    if (app.propertyConfigManager?.appTourDictConfig?.useProfileV2 == true) {
        FerryUserAccountActivity::class.java
    } else {
        FerryProfileActivity::class.java
    }


/**
 * Each null argument becomes Optional.absent, so Apollo leaves that field out of the request
 * instead of sending an explicit null.
 */
fun getPaymentObject(
        storedPaymentId: String?,
        paymentType: String,
        commonWalletPaymentType: String?,
        externalGatewayTransaction: String? = null,
        couponHolds: List<String>? = null
    ): Payment {
        return Payment(
            type = paymentType,
            couponHolds = if (couponHolds == null) Optional.absent() else Optional.present(
                couponHolds
            ),
            commonWalletPaymentData = if (commonWalletPaymentType == null) Optional.absent() else Optional.present(
                commonWalletPaymentType
            ),
            storedPaymentId = if (storedPaymentId == null) Optional.absent() else Optional.present(storedPaymentId),
            externalGatewayTransaction = if (externalGatewayTransaction == null) Optional.absent() else Optional.present(
                externalGatewayTransaction
            )
        )
    }

fun getReservationQtyInput(ticketId: Int, quantity: Int) = ReservationQtyInput(
        ticketId = ticketId,
        qty = quantity
    )

fun getTicketReservationInput(
        date: String,
        timedTicketTypeId: Int,
        bookingTypeId: Int,
        items: List<ReservationQtyInput>
    ) = TicketReservationInput(
        date = date,
        timedTicketTypeId = timedTicketTypeId,
        bookingTypeId = bookingTypeId,
        qtys = items
    )

/**
 * Wraps words greedily and measures only the text after the last line separator. For example, with
 * a limit of 20, "hello world" stays on one line, because "helloworld" has 10 characters.
 */
fun wrapTextIntoLines(text: String, maxLineLength: Int = 20): String {
    var answer = ""
    text.split(" ").forEach {
        var currentWord = it
        val currentLine = answer.split(System.lineSeparator()).last()
        val currentLineAndCurrentWordLength = (currentLine + currentWord).length
        currentWord = if (currentLineAndCurrentWordLength > maxLineLength) {
            System.lineSeparator() + currentWord  // if total length is more than maxLineLength, add a new line
        } else {
            if (currentLine.isEmpty()) currentWord else " $currentWord" // add this currentWord to the same line with one space at the start
        }

        answer += currentWord
    }
    return answer
}

fun md5(input: String): String {
    val md = MessageDigest.getInstance("MD5")
    // BigInteger drops leading zero digits, so padStart brings the hex back to 32 characters.
    return BigInteger(1, md.digest(input.toByteArray())).toString(16).padStart(32, '0')
}

 /**
  * Returns 0 when the file is missing or has no duration metadata.
  */
 fun Context.getAudioTourDurationInSeconds(filePath: String) :Int {
    var duration = 0
    val audioFile = File(filePath)
    if(audioFile.exists()) {
        val uri: Uri = Uri.parse(filePath)
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(this, uri)
        val durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        duration =  durationStr?.toInt()?:0
        //convert mili to sec
        duration /= 1000
    }
    return duration
}

/**
 * Returns null when there is no checkoutConfig. NATIVE mode with a null or non-barcode native type
 * goes to the ticket store, and any mode other than NATIVE or HYBRID goes to the webstore.
 */
fun getTicketStoreActivityFromConfig(ferryConfig: FerryConfig): Class<*>? {
    return ferryConfig.ferryConfigLocal.checkoutConfig?.let { checkoutConfig ->
        when (checkoutConfig.mode) {
            CheckoutConfig.CheckoutMode.NATIVE -> {
                when (checkoutConfig.nativeCheckoutConfig?.type) {
                    CheckoutConfig.NativeCheckoutType.INDIVIDUAL_BARCODE -> FerrySDKOnepageCheckoutActivity::class.java
                    else -> FerrySDKTicketStoreActivity::class.java
                }
            }

            CheckoutConfig.CheckoutMode.HYBRID -> {
                FerrySDKDepartureSelectionActivity::class.java
            }

            else -> {
                FerrySDKWebstoreActivity::class.java
            }
        }
    }
}
