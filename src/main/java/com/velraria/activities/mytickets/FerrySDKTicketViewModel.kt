/*
 * Loads tours, products, order history and customer passes in parallel when created, and derives
 * every ticket list from them through chained LiveData transformations. Order barcodes become
 * ExtendedBarcode entries, are filtered, grouped by booking type or by route, and merged with
 * passes. They are then split into active, used and expired lists for whichever grouped ticket is
 * set active. A manual-expire cache read from the DAO feeds several of these chains, so tickets
 * the user marks expired move between lists. Top-level extensions read tour and product settings
 * by id with fixed defaults and build date range rules from paired settings.
 */
package com.velraria.activities.mytickets

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.velraria.CustomerOrderHistoryQuery
import com.velraria.CustomerProfileForPassesQuery
import com.velraria.GetProductsQuery
import com.velraria.GetToursQuery
import com.velraria.database.daos.ManualOrderExpireCacheDao
import com.velraria.database.entities.ManualOrderExpireCacheEntity
import com.velraria.extras.FerryApp
import com.velraria.models.FerryConfigRemote
import com.velraria.models.TicketGroupingType
import com.velraria.networks.GraphqlRepository
import com.velraria.utils.CombinedLiveData
import com.velraria.utils.Utils
import com.velraria.utils.combineWith
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import android.util.Log
import com.google.gson.Gson
import com.velraria.models.DateRangeRule
import com.velraria.models.Value
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Date

/**
 * The injected context must be the FerryApp application, because the first property casts it.
 */
class FerrySDKTicketViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val graphqlRepository: GraphqlRepository,
    private val manualOrderExpireCacheDao: ManualOrderExpireCacheDao
) : ViewModel() {

    companion object {
        private const val TAG = "FerrySDKTicketViewModel"
    }

    /**
     * The cast throws a ClassCastException when the application context is not a FerryApp.
     */
    val application: FerryApp = applicationContext as FerryApp
    /**
     * Built once from the app name and build version, then passed to updateUsagesExpiryAndCount
     * for every barcode.
     */
    private val correlationId =
        "${Utils.getAppName(application)}-(${Utils.buildVersion(application)})-Android"

    //Property Config
    private val configManager = application.propertyConfigManager
    private val appConfig = configManager?.appConfig
    /**
     * Decides whether passes are appended to listOfOrdersAndPasses; when false only barcode groups
     * appear.
     */
    private val haveShareTicketFeature = application.ferryConfig.ferryConfigLocal.enableShareTicket
    val useTabsForMyTickets = application.ferryConfig.ferryConfigLocal.isUseTabsForMyTickets
    /**
     * Read once at construction, so the grouping branch chosen for listOfOrdersAndPasses never
     * changes for this instance.
     */
    val ticketGroupingType = application.ferryConfig.ferryConfigLocal.ticketGroupingType
    val ticketGroupTitleType = application.ferryConfig.ferryConfigLocal.ticketGroupTitleType
    val routes = application.ferryConfig.ferryConfigRemote?.ferryConfigs?.routes
    val haveManualExpireFeature = application.ferryConfig.ferryConfigLocal.haveManualExpireFeature
    val haveAddToGoogleWalletOption =
        application.ferryConfig.ferryConfigLocal.haveAddToGoogleWalletOption
    /**
     * A missing remote config counts as false, because of the comparison with true.
     */
    val hasMultipleTours: Boolean =
        application.ferryConfig.ferryConfigRemote?.ferryConfigs?.hasMultipleTours == true
    val loginRequired =
        application.ferryConfig.ferryConfigAppBuilder?.isLoginRequired() == true
    val needToActivateTickets =
        application.ferryConfig.ferryConfigRemote?.ferryConfigs?.needToActivateTickets == true

    //Observable Loading State
    private val _loading = MutableLiveData(true)
    /**
     * Starts as true so observers see a loading state before init has launched the fetches.
     */
    val loading: LiveData<Boolean> = _loading

    /**
     * Formats dates as month/day/year with US locale rules.
     */
    val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    //TOURS
    private val _tours = MutableLiveData<List<GetToursQuery.Tour>>()
    /**
     * Feeds both hiddenTours and barcodesIndividual, where each order looks up its tour.
     */
    val tours: LiveData<List<GetToursQuery.Tour>> = _tours

    /**
     * Returns list of hidden tours
     */
    val hiddenTours: LiveData<List<Int>> =
        _tours.switchMap { HiddenTours(it) }

    //ORDERS
    private val _orderHistory = MutableLiveData<List<CustomerOrderHistoryQuery.Order>>()
    /**
     * Posted only when the passes query returns a non-null list, so it may stay unset.
     */
    private val _customerPasses = MutableLiveData<List<CustomerProfileForPassesQuery.Pass>>()
    /**
     * Stays unset when fetchProducts returns null, and barcodesIndividual then emits an empty
     * list.
     */
    private val _products = MutableLiveData<List<GetProductsQuery.SearchProduct>>()

    /**
     * Barcode Individual
     *
     * Line items without a barcode of their own are added as barcode-less tickets.
     */
    private val barcodesIndividual: LiveData<List<ExtendedBarcode>> =
        CombinedLiveData(arrayOf(_orderHistory, _products, tours)) { data ->
            val orders = data[0] as List<CustomerOrderHistoryQuery.Order>?
            val products = data[1] as List<GetProductsQuery.SearchProduct>?
            val tourList = data[2] as List<GetToursQuery.Tour>?
            if (products != null && orders != null) {
                // Each order takes the first tour with the same bookingTypeId; the tour is null
                // when tours were not loaded or none matches.
                orders.flatMap { order ->
                    val tour = tourList?.firstOrNull { order.bookingTypeId == it.bookingTypeId }

                    // Null barcode entries are dropped, and each remaining barcode gets usages,
                    // expiry and count from the product whose productId equals the barcode's
                    // productId. It is a var because barcode-less entries may be appended below.
                    var orderBarcodes = (order.barcodes?.map { barcode ->
                        barcode?.toExtendedBarcode(order, tour)?.also { extendedBarcode ->
                            val product = products.firstOrNull { it.productId == barcode?.productId }
                            extendedBarcode.updateUsagesExpiryAndCount(application, product, correlationId)
                        }
                    } ?: emptyList()).filterNotNull()

                    // Non-numeric or null quantities count as 0; quantities "2", "x" and "1" give
                    // a total of 3.
                    val totalQty = order.lineItemsDesc?.filterNotNull()
                        ?.sumOf { it.qty?.toIntOrNull() ?: 0 } ?: 0

                    // Distinct ticket ids of line items with a positive quantity; a line item with
                    // qty "0" contributes no id.
                    val ticketIds = order.lineItemsDesc?.filterNotNull()
                        ?.filter { (it.qty?.toIntOrNull() ?: 0) > 0 }
                        ?.mapNotNull { it.ticketId }
                        ?.distinct()

                    // Null when the order has no barcode list at all, as opposed to an empty one.
                    val barcodeProductIds = order.barcodes?.filterNotNull()?.mapNotNull { it.productId }

                    // With ticketIds [A, B] and barcode product ids [A], B is missing. When
                    // barcodeProductIds is null, no id counts as missing.
                    val missingTicketIds = ticketIds?.filter { ticketId ->
                        barcodeProductIds != null && !barcodeProductIds.contains(ticketId)
                    } ?: emptyList()

                    // Both checks are needed: a positive total alone does not add entries when
                    // every ticket id already has a barcode.
                    if (totalQty > 0 && missingTicketIds.isNotEmpty()) {
                        // One entry per missing ticket id, not per unit of quantity: a line item
                        // with qty 3 and no barcode yields a single ExtendedBarcode whose barcode
                        // is null.
                        orderBarcodes = orderBarcodes + missingTicketIds.map { ticketId ->
                            val lineItem = order.lineItemsDesc?.firstOrNull { it?.ticketId == ticketId }
                            // Carries the line item instead of a barcode, the reverse of
                            // toExtendedBarcode.
                            ExtendedBarcode(order, null, lineItem, tour).also { extendedBarcode ->
                                val product = products.firstOrNull { it.productId == ticketId }
                                extendedBarcode.updateUsagesExpiryAndCount(application, product, correlationId)
                            }
                        }
                    }
                    // Entries that are muchOlderToKeep are then removed if the product removes old
                    // tickets regardless, or if it removes only fully used ones and this one is
                    // used. Hidden entries are dropped afterwards.
                    orderBarcodes
                }.filterNot { barcode ->
                    barcode.muchOlderToKeep &&
                            (barcode.onlyRemoveFullUsedAndExpireTickets && barcode.isUsed ||
                                    !barcode.onlyRemoveFullUsedAndExpireTickets)
                }.filter { barcode ->
                    !barcode.isHidden
                }
            } else {
                // Until both orders and products have been posted the list is empty. Either result
                // is combined with the manual-expire cache rows through BarcodesIndividual.
                emptyList()
            }
        }.combineWith(manualOrderExpireCacheDao.getAllLiveData()) { individual, expired -> BarcodesIndividual(individual, expired) }

    /**
     * Barcodes Grouped With BookingTypeId
     */
    private val barcodesGroupedWithBookingTypeId: LiveData<List<GroupedTicket.GroupedBarcodes>> =
        barcodesIndividual.switchMap { BarcodesGroupedWithBookingTypeId(it) }

    /**
     * Barcodes Grouped With Route
     */
    private val barcodesGroupedWithRoute: LiveData<List<GroupedTicket.GroupedBarcodes>> =
        barcodesGroupedWithBookingTypeId.switchMap { groupedByBookingType: List<GroupedTicket.GroupedBarcodes> ->
            liveData {
                // A new collector is built for each emitted booking-type grouping and invoked with
                // the liveData scope so it can emit into it.
                BarcodesGroupedWithRouteCollector(
                    groupedByBookingType,
                    this@FerrySDKTicketViewModel
                )(this)
            }
        }

    /**
     * Passes Grouped With BookingTypeId
     */
    private val passesGroupedWithBookingTypeId: LiveData<List<GroupedTicket.GroupedPasses>> =
        _customerPasses.switchMap(PassesGroupedWithBookingTypeId)

    /**
     * List of Orders and Passes
     */
    val listOfOrdersAndPasses: LiveData<List<GroupedTicket>> =
        when (ticketGroupingType) {
            // Route grouping is derived from the booking-type grouping, not from raw barcodes.
            // Passes follow the barcode groups only when sharing is enabled.
            TicketGroupingType.GROUP_BY_ROUTE -> {
                barcodesGroupedWithRoute.combineWith(
                    liveData = passesGroupedWithBookingTypeId,
                    block = { groupedBarcodes, groupedPasses ->
                        (groupedBarcodes ?: emptyList()) +
                                if (haveShareTicketFeature && groupedPasses != null) groupedPasses else emptyList()
                    }
                )
            }

            else -> {
                // Every grouping type other than GROUP_BY_ROUTE uses the booking-type groups
                // directly.
                barcodesGroupedWithBookingTypeId.combineWith(
                    liveData = passesGroupedWithBookingTypeId,
                    block = { groupedBarcodes, groupedPasses ->
                        (groupedBarcodes ?: emptyList()) +
                                if (haveShareTicketFeature && groupedPasses != null) groupedPasses else emptyList()
                    }
                )
            }
        }

    /**
     * Active GroupedBarcodes, could be also GroupedPasses
     */
    private val _activeGroupedTicket = MutableLiveData<GroupedTicket>()
    /**
     * Set through setActiveBookingTypeId; the three ticket lists below are all filtered by it.
     */
    val activeGroupedTicket: LiveData<GroupedTicket> = _activeGroupedTicket

    /**
     * Active [GroupedTicket] BarCodes
     *
     * Individual barcodes filtered by the active grouped ticket's bookingTypeId and route
     */
    private val activeBookingTypeIdBarcodes: LiveData<List<ExtendedBarcode>> =
        barcodesIndividual.combineWith(activeGroupedTicket) { barcodes, groupedBarcodes ->
            groupedBarcodes?.let {
                // A barcode must share the active group's bookingTypeId. If the group also has a
                // routeObject, the order's departure and destination must match that route in
                // either direction; with no route, booking type alone decides.
                barcodes?.filter { barcode ->
                    barcode.bookingTypeId == groupedBarcodes.bookingTypeId &&
                            (groupedBarcodes.routeObject?.let { route ->
                                matchRoute(
                                    departure = barcode.order.departure,
                                    destination = barcode.order.destination,
                                    route = route
                                )
                            } ?: run { true })
                }
            } ?: run {
                // With no active group every individual barcode passes, or an empty list when none
                // are loaded yet.
                barcodes ?: emptyList()
            }
        }

    /**
     * Active Tickets with (Active BookingTypeId BarCodes + Individual Barcode)
     */
    val activeTickets: LiveData<List<ExtendedBarcode>> =
        activeBookingTypeIdBarcodes.combineWith(
            liveData = manualOrderExpireCacheDao.getAllLiveData()
        ) { extendedBarcodes, manualExpireCache ->

            val manualExpireDto = manualExpireCache?.map { it.ticketNumber } ?: emptyList()

            (extendedBarcodes?.filter {
                // Active means not in the manual-expire cache, not expired and not used, ordered
                // by ActiveTicketsDateComparator.
                !manualExpireDto.contains(it.ticketNumberForCache) && !it.isExpired && !it.isUsed
            } ?: emptyList())
                .sortedWith(ActiveTicketsDateComparator(this@FerrySDKTicketViewModel))
        }


    /**
     * Used Tickets with (Active BookingTypeId BarCodes + Individual Barcode)
     */
    val usedTickets: LiveData<List<ExtendedBarcode>> =
        activeBookingTypeIdBarcodes.combineWith(
            liveData = manualOrderExpireCacheDao.getAllLiveData()
        ) { extendedBarcodes, manualExpireCache ->
            val manualExpireDto = manualExpireCache?.map { it.ticketNumber } ?: emptyList()
            (extendedBarcodes?.filter {
                // A used ticket stays out of this list when it is in the manual-expire cache. A
                // ticket both used and expired appears here, because the expired list requires it
                // to be unused.
                !manualExpireDto.contains(it.ticketNumberForCache) && it.isUsed
            } ?: emptyList())
                .sortedWith(PurchaseDateDescendingComparator(this@FerrySDKTicketViewModel))
        }


    /**
     * Expired Tickets (Active BookingTypeId BarCodes + Individual Barcode)
     */
    val expiredTickets: LiveData<List<ExtendedBarcode>> =
        activeBookingTypeIdBarcodes.combineWith(liveData = manualOrderExpireCacheDao.getAllLiveData()) { extendedBarcodes, manualExpireCache ->
            val manualExpireDto = manualExpireCache?.map { it.ticketNumber } ?: emptyList()
            (extendedBarcodes?.onEach { extendedBarcode ->
                extendedBarcode.isExpiredManually =
                    manualExpireDto.contains(extendedBarcode.ticketNumberForCache)
            }?.filter { extendedBarcode ->
                extendedBarcode.isExpired && !extendedBarcode.isUsed
            } ?: emptyList())
                .sortedWith(ExpiredTicketsDateComparator(this@FerrySDKTicketViewModel))
        }

    //Firebase User Email
    private val _firebaseUserEmail = MutableLiveData<String>()
    /**
     * Set once from init through fetchFirebaseUserEmail.
     */
    val firebaseUserEmail: LiveData<String> = _firebaseUserEmail


    /**
     * Compares case-insensitively in both directions, so departure "Harbor", destination "Isle"
     * matches a route from "isle" to "HARBOR". Any null name or a null route returns false.
     */
    internal fun matchRoute(
        departure: String?,
        destination: String?,
        route: FerryConfigRemote.FerryConfigs.Route?
    ): Boolean {
        return if (departure != null && destination != null && route?.from?.name != null && route?.to?.name != null) {
            route.from?.name.let { fromName ->
                route.to?.name.let { toName ->
                    departure.equals(fromName, true) && destination.equals(
                        toName,
                        true
                    ) ||
                            departure.equals(
                                toName,
                                true
                            ) && destination.equals(fromName, true)
                }
            }
        } else false
    }

    /**
     * postValue may be called from any thread, but the new value is delivered later on the main
     * thread, so reading activeGroupedTicket right after may still return the old one.
     */
    fun setActiveBookingTypeId(bookingTypeId: GroupedTicket?) {
        _activeGroupedTicket.postValue(bookingTypeId)
    }


    /**
     * Inserts on the IO dispatcher; the ticket lists change only once the DAO's LiveData emits the
     * new rows.
     */
    fun addToManualOrderExpireCache(
        ticketNumber: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            manualOrderExpireCacheDao.insert(
                ManualOrderExpireCacheEntity(ticketNumber)
            )
        }
    }

    /**
     * Deletes by an entity built only from the ticket number, so the row with that number is the
     * one removed.
     */
    fun removeFromManualOrderExpireCache(
        ticketNumber: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            manualOrderExpireCacheDao.delete(
                ManualOrderExpireCacheEntity(ticketNumber)
            )
        }
    }

    /**
     * The four fetches run concurrently, and loading turns false only after all four jobs have
     * finished.
     */
    init {
        viewModelScope.launch {
            _loading.postValue(true)

            // Each fetch launches its own child coroutine and returns its Job at once without
            // waiting.
            val toursJob: Job = fetchTours()
            val productsJob: Job = fetchProducts()
            val orderHistoryJob: Job = fetchOrderHistory()
            val passesJob: Job = fetchPasses()

            toursJob.join()
            productsJob.join()
            orderHistoryJob.join()
            passesJob.join()

            // Also reached when a fetch posts nothing, so the UI leaves loading even with empty
            // data.
            _loading.postValue(false)
        }
        // Runs outside the join sequence, so the email does not affect the loading state.
        fetchFirebaseUserEmail()
    }

    /**
     * Fetches Order History
     */
    private suspend fun fetchOrderHistory() = viewModelScope.launch {
        // Pages are collected here and posted in one value, so observers never see a partial
        // history.
        val orders = ArrayList<CustomerOrderHistoryQuery.Order>()

        // The first page is requested with a null cursor.
        var orderHistory = graphqlRepository.customerOrderHistoryQuery(null)
        while (true) {
            // A null page or null orders adds nothing.
            orderHistory?.orders?.filterNotNull().let {
                if (it != null) {
                    orders.addAll(it)
                }
            }

            // Stops when the response is null, when it has no nextPage, or when nextPage contains
            // the "endOfPages" marker.
            if (orderHistory?.nextPage == null || orderHistory.nextPage?.contains("endOfPages") == true) break

            // The previous page's nextPage is passed back as the cursor for the following request.
            orderHistory = graphqlRepository.customerOrderHistoryQuery(orderHistory.nextPage)
        }
        // Posted even when empty, which lets barcodesIndividual proceed once products are
        // available.
        _orderHistory.postValue(orders)
    }

    /**Fetches Passes*/
    private suspend fun fetchPasses() = viewModelScope.launch {
        // A null profile or null passes list posts nothing, leaving passes unset.
        val passes = graphqlRepository.fetchCustomerProfileForPasses()?.passes
        if (passes != null) {
            // A null isUsable counts as usable; only explicit false is dropped, as is any pass
            // with cancelled set to true.
            _customerPasses.postValue(passes.filterNotNull().filter {
                it.isUsable != false && it.cancelled != true
            })
        }
    }

    /**Fetches Tours*/
    private suspend fun fetchTours() = viewModelScope.launch {
        // A null result leaves tours unset; barcodes are still built, each with a null tour.
        graphqlRepository.loadToursQuery()?.let {
            _tours.postValue(it.filterNotNull())
        }
    }

    /**Fetches Products*/
    private suspend fun fetchProducts() = viewModelScope.launch {
        // When null nothing is posted, and barcodesIndividual keeps emitting an empty list.
        graphqlRepository.fetchProducts()?.let {
            _products.postValue(it)
        }
    }


    private fun fetchFirebaseUserEmail() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which is why value can be assigned
            // directly here.
            _firebaseUserEmail.value = graphqlRepository.getFirebaseUserEmail()
        }
    }

}

/**
 * Uses the first setting with this id. The strict parse accepts only exactly "true" or "false", so
 * "TRUE", "yes" or a missing setting give false.
 */
fun GetToursQuery.Tour.hideQrCode(): Boolean {
    return settings
        ?.firstOrNull { it?.id == "hideQrCode" }
        ?.value?.toBooleanStrictOrNull() ?: false
}

/**
 * Same strict parse as hideQrCode; any value other than exactly "true" leaves the tour visible.
 */
fun GetToursQuery.Tour.isHidden(): Boolean {
    return settings
        ?.firstOrNull { it?.id == "hideFromMobileApp" }
        ?.value?.toBooleanStrictOrNull() ?: false
}

/**
 * Produces a barcode-backed entry with no line item.
 */
fun CustomerOrderHistoryQuery.Barcode.toExtendedBarcode(order: CustomerOrderHistoryQuery.Order, tour: GetToursQuery.Tour?): ExtendedBarcode {
    return ExtendedBarcode(order, this, null, tour)
}

fun CustomerProfileForPassesQuery.Pass.toExtendedPass() = ExtendedPass(this)

/**
 * The prefix match ignores case and null settings are skipped; there is an empty list when
 * settings are null.
 */
fun GetProductsQuery.SearchProduct.getSettingForPrefix(key: String): List<GetProductsQuery.Setting> {
    return settings?.filterNotNull()?.filter { it.id.startsWith(key, true) } ?: listOf()
}

/**
 * Matches the id ignoring case; with duplicate ids the first setting wins.
 */
fun GetProductsQuery.SearchProduct.getSettingsForKey(key: String): GetProductsQuery.Setting? {
    return settings?.filterNotNull()?.firstOrNull { it.id.equals(key, true) }
}

/**
 * A missing or non-numeric value gives 1 scan.
 */
fun GetProductsQuery.SearchProduct.getMaxScans(): Int {
    return getSettingsForKey("maxScans")?.value?.toIntOrNull() ?: 1
}

/**
 * Falls back to "days" when the setting is absent.
 */
fun GetProductsQuery.SearchProduct.getScanRulesUnit(): String {
    return getSettingsForKey("scanRulesUnit")?.value ?: "days"
}

fun GetProductsQuery.SearchProduct.getTicketTripType(): String {
    return getSettingsForKey("ticketTripType")?.value ?: ""
}

/**
 * Defaults to 7 days after the event, and before the event to 0.
 */
fun GetProductsQuery.SearchProduct.getScanDaysAfterEvent(): Int {
    return getSettingsForKey("scanDaysAfterEvent")?.value?.toIntOrNull() ?: 7
}

fun GetProductsQuery.SearchProduct.getScanDaysBeforeEvent(): Int {
    return getSettingsForKey("scanDaysBeforeEvent")?.value?.toIntOrNull() ?: 0
}

/**
 * True only for "yes" in any case; "true" or "1" give false.
 */
fun GetProductsQuery.SearchProduct.getIsAppWalletPass(): Boolean {
    return getSettingsForKey("isAppWalletPass")?.value?.equals("yes", true) ?: false
}

fun GetProductsQuery.SearchProduct.getIsAppWalletCoupon(): Boolean {
    return getSettingsForKey("isAppWalletCoupon")?.value?.equals("yes", true) ?: false
}

fun GetProductsQuery.SearchProduct.getHideQROnApp(): Boolean {
    return getSettingsForKey("hideQROnApp")?.value?.equals("yes", true) ?: false
}

/**
 * A missing or non-numeric value gives Int.MAX_VALUE, as does expiredInDays below.
 */
fun GetProductsQuery.SearchProduct.getNumDaysToRemoveExpiredTicketsOnApp(): Int {
    return getSettingsForKey("numDaysToRemoveExpiredTicketsOnApp")?.value?.toIntOrNull() ?: Int.MAX_VALUE
}

fun GetProductsQuery.SearchProduct.getExpiredInDays(): Int {
    return getSettingsForKey("expiredInDays")?.value?.toIntOrNull() ?: Int.MAX_VALUE
}

/**
 * Returns -1 when the setting is missing or not an integer.
 */
fun GetProductsQuery.SearchProduct.getSpecialProductExpirationDate(): Int {
    return getSettingsForKey("specialProductExpirationDate")?.value?.toIntOrNull() ?: -1
}

fun GetProductsQuery.SearchProduct.getTicketTypeDisplaysInApp(): String {
    return getSettingsForKey("ticketTypeDisplaysInApp")?.value ?: ""
}

/**
 * Defaults to 14 days when missing or non-numeric.
 */
fun GetProductsQuery.SearchProduct.getNumDaysRemoveExpiredTickets(): Int {
    return getSettingsForKey("numDaysRemoveExpiredTickets")?.value?.toIntOrNull() ?: 14
}

// Defaults to true; only an explicit "false" setting turns it off
fun GetProductsQuery.SearchProduct.onlyRemoveFullUsedAndExpireTickets(): Boolean {
    // The strict parse is case-sensitive, so a value of "FALSE" still yields true.
    return getSettingsForKey("onlyRemoveFullUsedAndExpireTickets")?.value?.toBooleanStrictOrNull()!= false
}

/**
 * Copies the setting's id and value into a new Value through its setters.
 */
fun GetProductsQuery.Setting.toValue(): Value {
    return Value().also {
       it.setId(this.id)
       it.setValue(this.value)
    }
}

// Each "dateRangeRuleStart<suffix>" setting is paired with its "dateRangeRuleEnd<suffix>" setting
fun GetProductsQuery.SearchProduct.getDateRangeRules(): List<DateRangeRule> {
    // "dateRangeRuleStart2" is paired with "dateRangeRuleEnd2". The prefix lookup ignores case but
    // the replace does not, so a start id spelled "DaterangeRuleStart2" keeps its full id in the
    // end key and finds no pair. Each call logs the product and each pair.
    return getSettingForPrefix("dateRangeRuleStart").also { Log.d("hbappDebug", "getDateRangeRules: productId: $productId") }.mapNotNull { start ->
        getSettingsForKey("dateRangeRuleEnd" + start.id.replace("dateRangeRuleStart", "")).let{ end ->
            Log.d("hbappDebug", "productId: $productId start: ${Gson().toJson(start)} end: ${Gson().toJson(end)}")
            // A start setting without a matching end setting is skipped.
            end?.let { DateRangeRule(start.toValue(), it.toValue()) }
        }
    }
}

/**
 * Null means the product has no date range rules. Otherwise it is true when no rule accepts the
 * current date, and false as soon as one does.
 */
fun GetProductsQuery.SearchProduct.isExpired(): Boolean? {
    val rules = getDateRangeRules()
    if (rules.isEmpty()) {
        return null
    }
    val current = Date()
    return rules.firstOrNull { it.isIn(current) } == null
}

/**
 * Returns the latest end among all rules, or null when there are none.
 */
fun GetProductsQuery.SearchProduct.getExpirationDate(): Long? {
    val dateRangeRules = getDateRangeRules()
    return dateRangeRules.maxByOrNull { it.end }?.end
}

/**
 * Entries are joined with "&" in the map's iteration order, with keys and values encoded as UTF-8;
 * {"a b": "c&d"} becomes "a+b=c%26d".
 */
internal fun Map<String, String>.urlEncodeParams(): String {
    val result = StringBuilder()
    try {
        for ((key, value) in this) {
            if (result.isNotEmpty()) {
                result.append("&")
            }
            result.append(URLEncoder.encode(key, "UTF-8"))
            result.append("=")
            result.append(URLEncoder.encode(value, "UTF-8"))
        }
    } catch (e: UnsupportedEncodingException) {
        // On this exception the pairs appended so far are still returned.
        e.printStackTrace()
    }
    return result.toString()
}
