/*
 * Sorts a user's ferry ticket barcodes into active, used and expired tabs for a wallet screen, and
 * builds the wallet link for one barcode. setGroupedBarCodes regroups the incoming barcodes,
 * stamps each with its allowed use count and posts the list. The three tab LiveData values then
 * recompute whenever that list or the DAO's manual-expire table emits. Adding or removing a ticket
 * number in that table moves its barcodes between tabs without reloading tickets.
 */
package com.velraria.activities.mytickettabs

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.velraria.database.daos.ManualOrderExpireCacheDao
import com.velraria.database.entities.ManualOrderExpireCacheEntity
import com.velraria.extras.FerryApp
import com.velraria.extras.FerrySDKPropertyConfigManager
import com.velraria.models.Barcode
import com.velraria.models.GroupedBarcode
import com.velraria.utils.RouteTicketUtils
import com.velraria.utils.StringUtils
import com.velraria.utils.Utils
import com.velraria.utils.combineWith
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The application context must be the FerryApp instance, because the cast at construction throws
 * otherwise.
 */
class FerrySDKWalletBookingTabsViewModel @Inject constructor(@ApplicationContext context: Context,
                                                             private val manualOrderExpireCacheDao: ManualOrderExpireCacheDao
): ViewModel() {

    val application: FerryApp = context as FerryApp
    /**
     * Built from the app name and build version, this value is sent with every wallet URL to
     * identify the Android client.
     */
    private val correlationId: String = Utils.getAppName(application) + "-(" + Utils.buildVersion(application) + ")-Android"
    val configManager: FerrySDKPropertyConfigManager? = application.propertyConfigManager

    /**
     * Starts true and becomes false only after setGroupedBarCodes posts a list; nothing sets it
     * back to true.
     */
    private val _loading = MutableLiveData(true)
    val loading: LiveData<Boolean> = _loading

    /**
     * All grouped tickets
     */
    private val _groupedBarcode = MutableLiveData<List<GroupedBarcode>?>()

    /**
     * Tickets whose time has not ended
     */
    val activeTickets = _groupedBarcode.combineWith(manualOrderExpireCacheDao.getAllLiveData())
    { allTickets: List<GroupedBarcode>?,
      manualExpiredOrders: List<ManualOrderExpireCacheEntity>? ->

        val manualExpiredOrdersSet = manualExpiredOrders?.map { it.ticketNumber }?.toSet() ?: emptySet()

        // The Gson round trip makes independent deep copies, because onEach reassigns barcodes on
        // each group; without it the three tabs would overwrite each other's lists on the shared
        // objects. A barcode stays active only if it is not manually expired, not past expiry and
        // not used up, so one scanned once with a max use of 2 still shows here.
        allTickets?.map {
            Gson().fromJson(Gson().toJson(it), GroupedBarcode::class.java)
        }
            // all barcodes where manual order is not expired, is not past, and is not used.
            ?.onEach { groupedBarcode ->
                groupedBarcode.barcodes = groupedBarcode.barcodes.filter { barcode ->
                    !manualExpiredOrdersSet.contains(barcode.ticketNumber) && isNotExpired(barcode) && !isUsed(barcode)
                }
            }
            // only include orders that have active barcodes.
            ?.filter { groupedBarcode -> groupedBarcode.barcodes.isNotEmpty() }
        ?: listOf()
    }

    /**
     * Tickets that are used and not manually expired.
     */
    val usedTickets = _groupedBarcode.combineWith(manualOrderExpireCacheDao.getAllLiveData())
    { allTickets: List<GroupedBarcode>?,
      manualExpiredOrders: List<ManualOrderExpireCacheEntity>? ->

        val manualExpiredOrdersSet = manualExpiredOrders?.map { it.ticketNumber }?.toSet() ?: emptySet()

        // This tab ignores expiry, so a barcode that is both used up and past its date appears
        // here and under expired.
        allTickets?.map {
            Gson().fromJson(Gson().toJson(it), GroupedBarcode::class.java)
        }
            // all barcodes that are not manually expired and are used
            ?.onEach { groupedBarcode ->
                groupedBarcode.barcodes = groupedBarcode.barcodes.filter { barcode ->
                    !manualExpiredOrdersSet.contains(barcode.ticketNumber) && isUsed(barcode)
                }
            }
            // only include orders that have used barcodes.
            ?.filter { groupedBarcode -> groupedBarcode.barcodes.isNotEmpty() }
        ?: listOf()
    }

    /**
     * Tickets that are either manually expired or past their expiry.
     */
    val expiredTickets = _groupedBarcode.combineWith(manualOrderExpireCacheDao.getAllLiveData()) {
            allTickets: List<GroupedBarcode>?,
            manualExpiredOrders: List<ManualOrderExpireCacheEntity>? ->

        val manualExpiredOrdersSet = manualExpiredOrders?.map { it.ticketNumber }?.toSet() ?: emptySet()

        allTickets?.map {
            Gson().fromJson(Gson().toJson(it), GroupedBarcode::class.java)
        }
            ?.onEach { groupedBarcode ->
                groupedBarcode.barcodes = groupedBarcode.barcodes.filter { barcode ->
                    barcode.setExpiredManually(manualExpiredOrdersSet.contains(barcode.ticketNumber))
                    // The manual flag is set on the copy before filtering, so each barcode in this
                    // tab shows whether a manual expiry or its time put it there; a manually
                    // expired ticket appears here even while still in date.
                    val expired = isNotExpired(barcode)
                    barcode.isExpiredManually || expired == false
                }
            }
            ?.filter { groupedBarcode -> groupedBarcode.barcodes.isNotEmpty() }
        ?: listOf()
    }

    /**
     * The tabs refresh through the DAO's LiveData once the insert finishes, so nothing is reposted
     * here.
     */
    fun addToManualOrderExpireCache(ticketNumber: String) {
        viewModelScope.launch {
            manualOrderExpireCacheDao.insert(ManualOrderExpireCacheEntity(ticketNumber))
        }
    }

    /**
     * Joins form-encoded pairs with "&", following map iteration order; for example {"a b": "x&y"}
     * yields "a+b=x%26y".
     */
    private fun urlEncodeParams(params: Map<String, String>): String {
        val sb = StringBuilder()
        try {
            for ((key, value) in params) {
                if (sb.isNotEmpty()) {
                    sb.append("&")
                }
                sb.append(URLEncoder.encode(key, "UTF-8"))
                sb.append("=")
                sb.append(URLEncoder.encode(value, "UTF-8"))
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return sb.toString()
    }

    fun getGoogleWalletActionUrl(orderModel: GroupedBarcode, barcode: Barcode): String {
        val params = mapOf(
            "correlationId" to correlationId,
            "email" to (FirebaseAuth.getInstance().currentUser?.email ?: ""),
            "orderId" to barcode.orderId,
            "bcId" to barcode.ticketNumber)

        return "https://tickets.example/api/googleWallet?" + urlEncodeParams(params)
    }

    /**
     * Undoes addToManualOrderExpireCache, and the ticket returns to its normal tab when the DAO's
     * LiveData emits.
     */
    fun removeFromManualOrderExpireCache(ticketNumber: String) {
        viewModelScope.launch {
            manualOrderExpireCacheDao.delete(ManualOrderExpireCacheEntity(ticketNumber))
        }
    }

    fun setGroupedBarCodes(groupedBarcode: GroupedBarcode) {

        // The config flag chooses between making each barcode its own group and grouping barcodes
        // by booking id.
        val tickets = if (application.propertyConfigManager.isUseIndividualBarcodes) {
            RouteTicketUtils.getIndividualBarcodes(groupedBarcode.barcodes)
        } else {
            RouteTicketUtils.getTicketGroupedByBookingId(groupedBarcode.barcodes)
        }

        val list: MutableList<GroupedBarcode> = mutableListOf()
        for (body in tickets) {
            list.add(body)
            for (datum in body.barcodes) {
                // The default is one use, or two for a return trip, but a present config manager
                // replaces it with the per-product maximum.
                var maxTicketUse = if (datum.returnTrip) 2 else 1
                if (configManager != null) {
                    maxTicketUse = configManager!!.getMaxTicketUse(datum.productId).toInt()
                }
                datum.maxUse = maxTicketUse
            }
        }
        // postValue allows calls from background threads; loading is cleared only after the list
        // is queued.
        _groupedBarcode.postValue(list)
        _loading.postValue(false)
    }

    /**
     * Check if the barcode is expired or not.
     * @param barcode Barcode for the ticket number.
     *
     * @return `true` barcode if is not expired (active ticket), `false` barcode if is
     * expired.
     */
    private fun isNotExpired(barcode: Barcode?): Boolean {
        var isNotExpired = true
        // A null or blank ticket number counts as an empty ticket.
        val isEmptyTicket = barcode?.ticketNumber == null || StringUtils.isBlank(barcode.ticketNumber)

        // Without a config manager, every barcode counts as not expired. With a wallet rule,
        // expiry is decided by Barcode.isExpired in the ferry's local timezone. With no rule and a
        // non-empty ticket, the barcode stays active.
        configManager?.let {
            val walletRule = configManager!!.getWalletRule(barcode?.productId)
            // without a wallet rule, a barcode with no ticket number counts as expired
            if (walletRule == null && isEmptyTicket) {
                return false
            }
            if(walletRule != null) {
                isNotExpired = !((barcode != null && barcode.isExpired(walletRule, application.ferryConfig.ferryConfigLocal.timezone)) || false)
            }
        }
        return isNotExpired
    }

    private fun isUsed(barcode: Barcode): Boolean {
        // Like setGroupedBarCodes, this writes maxUse onto the barcode as a side effect.
        var maxTicketUse = if(barcode.returnTrip) 2 else 1
        if (configManager != null) {
            maxTicketUse = configManager!!.getMaxTicketUse(barcode.productId).toInt()
        }
        barcode.maxUse = maxTicketUse
        // The check runs only when scanned is non-null, and then the count alone decides: on a
        // return trip with a max of 2, a count of 2 is used and a count of 1 is not.
        if (barcode.scanned != null) {
            if (barcode.scanned && barcode.count >= maxTicketUse) {
                return true
            }
            if (barcode.count >= maxTicketUse) {
                return true
            }
        }
        return false
    }

    companion object {
        private const val TAG = "FerrySDKWalletBookingTabsViewModel"
    }
}
