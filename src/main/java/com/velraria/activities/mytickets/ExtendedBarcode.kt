/*
 * Wraps one order entry (an order plus an optional barcode, line-item description and tour) into a
 * ticket model whose display state is filled in by updateUsagesExpiryAndCount. Until that method
 * runs, the private backing fields keep their defaults: no product, not a pass or coupon, not
 * expired and zero remaining, so isUsed reads true. The method layers sources in a fixed order
 * (scanning rules, product expiry days, product expiration date, then the wallet rule), and each
 * later source can overwrite the active flag and the use limit. Values such as count, passObject
 * and hideQRCode are instead recomputed from the order on every read.
 */
package com.velraria.activities.mytickets

import android.graphics.Color
import com.google.firebase.auth.FirebaseAuth
import com.velraria.CustomerOrderHistoryQuery
import com.velraria.GetProductsQuery
import com.velraria.GetToursQuery
import com.velraria.R
import com.velraria.extras.FerryApp
import com.velraria.models.AppWalletRule
import com.velraria.rlutils.RLDateUtils
import com.velraria.utils.TourUtils
import com.velraria.utils.Utils
import com.velraria.utils.getCustomColorForTicket
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max

data class ExtendedBarcode(
    val order: CustomerOrderHistoryQuery.Order,
    val barcode: CustomerOrderHistoryQuery.Barcode?,
    val lineItemsDesc: CustomerOrderHistoryQuery.LineItemsDesc?,
    val tour: GetToursQuery.Tour?,
) {
    /**
     * Set once at construction, unlike the getters below; the barcode name wins and the line-item
     * description is the fallback, giving null when both are missing.
     */
    val productName = barcode?.productName ?: lineItemsDesc?.ticketDesc
    /**
     * Usage from the matching pass takes priority over the barcode's own count, and it is 0 when
     * neither exists.
     */
    val count get() = passObject?.timesUsed ?: barcode?.count ?: 0
    val ticketNumber get() = barcode?.ticketNumber ?: ""
    val bookingTypeId get() = order.bookingTypeId
    val tourName get() = order.tourName
    val returnTrip: CustomerOrderHistoryQuery.ReturnTrip? get() = order.returnTrip
    /**
     * Because remainingCount stays 0 until the update method runs, a ticket reads as used before
     * then.
     */
    val isUsed get() = remainingCount <= 0
    /**
     * Any one of the four sources hides the code, and a missing or blank ticket number always
     * does; before the update runs, the wallet rule and product are null and count as not hiding.
     */
    val hideQRCode: Boolean
        get() = barcode?.ticketNumber.isNullOrBlank() ||
                appWalletRule?.hideQR == true ||
                (product?.getHideQROnApp() ?: false) ||
                (tour?.hideQrCode() ?: false)
    val noQRCodeTicket get() = lineItemsDesc != null
    /**
     * Matches on product id, so when the barcode is null it picks the first entry whose product id
     * is also null.
     */
    val passObject: CustomerOrderHistoryQuery.Pass?
        get() = order.passes?.firstOrNull { it?.productId == barcode?.productId}
    /**
     * Quantity arrives as text; a missing or unparseable value counts as one passenger.
     */
    val numPax get() = lineItemsDesc?.qty?.toIntOrNull() ?: 1

    // region Lazy Loaded Variables with helper value

    private var _product: GetProductsQuery.SearchProduct? = null
    private var _isPass = false
    private var _isCoupon = false
    private var _appWalletRule: AppWalletRule? = null
    private var _isExpired = false
    private var _isExpiredManually = false
    private var _tourDateString: String? = null
    private var _returnDateString: String? = null
    private var _purchaseDateString: String? = null
    private var _maxUse: Int = 0
    private var _remainingCount = 0
    private var _expirationDate: Long? = null
    private var _color: Int? = null
    private var _ticketNotes: String? = null
    private var _hideSailTime: Boolean? = null
    private var _googleWalletActionUrl: String? = null
    private var _pastEvent: Boolean? = null
    private var _isHideRemainingRides: Boolean = false
    private var _pastDaysFromEventDate: Long? = null
    private var _isHidden: Boolean = false
    private var _bookingTypeIdToRedeemCoupon: Int? = null

    val product get() = _product
    val isPass get() = _isPass
    val isCoupon get() = _isCoupon
    val appWalletRule get() = _appWalletRule
    /**
     * Combines the computed expiry with the flag callers can set through isExpiredManually.
     */
    val isExpired get() = _isExpired || _isExpiredManually
    val maxUse get() = _maxUse
    val remainingCount get() = _remainingCount
    val usedCount get() = count
    /**
     * Rides left unused once the ticket expires, for example 2 remaining on an expired ticket
     * gives 2, and 0 while it is still active.
     */
    val expiredCount get() = if (isExpired) _remainingCount else 0
    var isExpiredManually : Boolean
        get() = _isExpiredManually
        set(value) { _isExpiredManually = value }
    var color : Int
        get() = _color ?: Color.WHITE
        set(value) { _color = value }
    val pastEvent get() = _pastEvent
    val isHideRemainingRides get() = _isHideRemainingRides
    val tourDateString get() = _tourDateString
    val returnDateString get() = _returnDateString
    val purchaseDateString get() = _purchaseDateString
    val ticketNotes get() = _ticketNotes
    val googleWalletActionUrl get() = _googleWalletActionUrl
    val hideSailTime get() = _hideSailTime
    val pastDaysFromEventDate get() = _pastDaysFromEventDate
    val isHidden get() = _isHidden
    val bookingTypeIdToRedeemCoupon get() = _bookingTypeIdToRedeemCoupon

    /**
     * With no product loaded this defaults to true.
     */
    val onlyRemoveFullUsedAndExpireTickets get() = product?.onlyRemoveFullUsedAndExpireTickets() ?: true
    /**
     * True once the days since the event reach either product threshold, e.g. 10 days past with a
     * threshold of 7; with no product both limits become Int.MAX_VALUE, and unknown days count as
     * 0.
     */
    val muchOlderToKeep get() =
        (_pastDaysFromEventDate ?: 0L) >= (product?.getNumDaysToRemoveExpiredTicketsOnApp() ?: Int.MAX_VALUE) ||
        (_pastDaysFromEventDate ?: 0L) >= (product?.getNumDaysRemoveExpiredTickets() ?: Int.MAX_VALUE)

    val getTicketTypeDisplaysInApp
        get() = appWalletRule?.ticketType ?: product?.getTicketTypeDisplaysInApp()
    /**
     * Without a ticket number the key joins order id and product id, and before the update sets
     * the product the second part is the text null.
     */
    val ticketNumberForCache: String get() =
        barcode?.ticketNumber ?: "${order.orderId}-${product?.productId}"

    /**
     * Evaluated once on first read and then cached, so reading it before the update sets the
     * expiration date keeps the empty string. The stored value is in seconds and is scaled to
     * milliseconds before formatting.
     */
    val expirationDate: String by lazy {
        _expirationDate?.let { epochInSeconds ->
            val date = Date(epochInSeconds * 1000) // Convert seconds to milliseconds
            val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            sdf.format(date)
        } ?: ""
    }

    /**
     * Must run before the derived getters are read. Running it again recomputes most fields, but
     * the coupon and pass flags are OR'd with their earlier values, so a true result stays true.
     */
    fun updateUsagesExpiryAndCount(app: FerryApp,
                                   product: GetProductsQuery.SearchProduct?,
                                   correlationId: String) {
        _product = product
        val propertyConfigManager = app.propertyConfigManager
        val ferryConfig = app.ferryConfig
        val timezone = ferryConfig.ferryConfigLocal.timezone
        val hiddenIdsFromRemoteConfig = propertyConfigManager?.hideProductsInIndyBarcodes
        // Hidden when the remote list holds the barcode's product id; with no list, the previous
        // value is kept.
        _isHidden = hiddenIdsFromRemoteConfig?.contains(barcode?.productId) ?: _isHidden
        val appTourConfig = TourUtils.getAppTourConfig(
            propertyConfigManager?.appTourConfig, bookingTypeId)

        _hideSailTime = appTourConfig?.hideSailTime
        _ticketNotes = appTourConfig?.ticketNotes

        // A missing booking type is looked up as 0, with the primary color as the default.
        _color = getCustomColorForTicket(propertyConfigManager?.appConfig,
            app.getColor(R.color.primaryColor), bookingTypeId ?: 0)
        // Start date format is MM/dd/yyyy
        _tourDateString = order.tourDate + if (_hideSailTime == true) ""
        else " " + order.tourTimeStart

        returnTrip?.let {
            _returnDateString =  it.startDate +
                    if (_hideSailTime != true) " " + it.startTime  else ""
        }

        _purchaseDateString = order.purchaseDate
        // The default limit is one use, or two when the order has a return trip.
        var autoUse = (returnTrip?.let { 2 } ?: 1)
        var active = true

        // With scanning rules on and a product present, the product's scan limit and expired flag
        // replace the defaults.
        if (ferryConfig.ferryConfigLocal.enableProductScanningRules && product != null) {
            autoUse = product.getMaxScans()
            active = product.isExpired() != true
        }

        _isCoupon = (product?.getIsAppWalletCoupon() ?: false) || _isCoupon
        _isPass = (product?.getIsAppWalletPass() ?: false) || _isPass

        // Overwrites active: for example, a difference of 3 days against expireInDays of 5 stays
        // active.
        if (product != null) {
            val expireInDays = product.getExpiredInDays()
            val dateFormat = "MM/dd/yyyy"
            RLDateUtils.getDate(order.tourDate, dateFormat)?.let {
                active = RLDateUtils.getDifferenceBetweentwoDates(
                    it, Date(), TimeUnit.DAYS) < expireInDays
            }
        }

        // Treated as seconds since the epoch and scaled by 1000 before comparing with the current
        // time; when present, this overrides the earlier active result.
        if (product != null) {
            val expirationDateMillis = product.getExpirationDate()
            if (expirationDateMillis != null) {
                _expirationDate = expirationDateMillis
                active =
                    expirationDateMillis * 1000 >= System.currentTimeMillis()
            }
        }

        // read appWallet rule if passed by its properties
        // productId or barcode productId
        val bookingTypeId = product?.productId ?: barcode?.productId
        // Applied last, so the rule's maxUse and expiresInDays win over product values; the coupon
        // flag is replaced here rather than OR'd, and a ticket type such as "Coupon" matches
        // regardless of case.
        propertyConfigManager?.getWalletRule(bookingTypeId)?.let {
            _appWalletRule = it
            _isCoupon = it.isCoupon || "${it.ticketType}".equals("coupon", true)
            _isHidden = it.hidden ?: _isHidden
            _isHideRemainingRides = it.hideRemainingRides ?: _isHideRemainingRides
            autoUse = it.maxUse
            _isPass = it.pass ?: _isPass
            _bookingTypeIdToRedeemCoupon = it.bookingTypeIdToRedeemCoupon
            val now = Date()
            val format = "MM/dd/yyyy"
            RLDateUtils.getDate(order.tourDate, format)?.let { tourDate ->
                val dateDiffInDays = RLDateUtils.getDifferenceBetweentwoDates(
                    tourDate, now, TimeUnit.DAYS)
                // Only changes active when the rule has expiresInDays and the tour date parses.
                it.expiresInDays?.let { days ->
                    active = dateDiffInDays < days
                }
            }
        }

        val originalTimeFormat = "MM/dd/yyyy HH:mm:ss"
        // Parsed in the configured timezone; it feeds both the past-event flag and the day count
        // used by muchOlderToKeep.
        val fullDate = RLDateUtils.getDate(
            "${order.tourDate} ${order.tourTimeStart}",
            originalTimeFormat, timezone)

        _pastEvent = Utils.isPastEvent(fullDate)
        _pastDaysFromEventDate = RLDateUtils.getDifferenceBetweentwoDates(
            fullDate, Date(), TimeUnit.DAYS)

        _googleWalletActionUrl = getGoogleWalletActionUrl(correlationId)
        _maxUse = autoUse
        // Clamped at zero, so a limit of 2 with 3 recorded uses gives 0 and the ticket reads as
        // used.
        _remainingCount = max(autoUse - count, 0)
        // A booking type listed as a pass in either config also makes the ticket a pass.
        _isPass = _isPass ||
                ferryConfig.ferryConfigAppBuilder?.isBookingTypeIsOfPass(order.bookingTypeId.toString()) == true ||
                ferryConfig.ferryConfigRemote?.isBookingTypeIsOfPass(order.bookingTypeId.toString()) == true
        // Reflects whichever source last wrote active.
        _isExpired = !active
        _isPass = _isPass || passObject != null
    }

    /**
     * Adds the correlation id, the signed-in user's email, the order id and the ticket number as
     * query parameters, each becoming an empty string when missing, encoded by urlEncodeParams.
     */
    private fun getGoogleWalletActionUrl(correlationId: String): String {
        val mainUrl = "https://tickets.example/api/googleWallet"
        val user = FirebaseAuth.getInstance().currentUser
        val email = user?.email ?: ""
        val orderId = order.orderId ?: ""
        val barCode = barcode?.ticketNumber ?: ""
        val params = mapOf(
            "correlationId" to correlationId,
            "email" to email,
            "orderId" to orderId,
            "bcId" to barCode,
        )
        return "$mainUrl?${params.urlEncodeParams()}"
    }
}
