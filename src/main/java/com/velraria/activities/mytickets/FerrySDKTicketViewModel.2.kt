package com.velraria.activities.mytickets

import android.util.Log
import com.google.gson.Gson
import com.velraria.CustomerOrderHistoryQuery
import com.velraria.CustomerProfileForPassesQuery
import com.velraria.GetProductsQuery
import com.velraria.GetToursQuery
import com.velraria.models.DateRangeRule
import com.velraria.models.Value
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Date

fun GetToursQuery.Tour.hideQrCode(): Boolean {
    // Only exactly "true" or "false" parse. Any other value, or no setting, gives false.
    return settings
        ?.firstOrNull { it?.id == "hideQrCode" }
        ?.value?.toBooleanStrictOrNull() ?: false
}

fun GetToursQuery.Tour.isHidden(): Boolean {
    return settings
        ?.firstOrNull { it?.id == "hideFromMobileApp" }
        ?.value?.toBooleanStrictOrNull() ?: false
}

fun CustomerOrderHistoryQuery.Barcode.toExtendedBarcode(order: CustomerOrderHistoryQuery.Order, tour: GetToursQuery.Tour?): ExtendedBarcode {
    return ExtendedBarcode(order, this, null, tour)
}

fun CustomerProfileForPassesQuery.Pass.toExtendedPass() = ExtendedPass(this)

fun GetProductsQuery.SearchProduct.getSettingForPrefix(key: String): List<GetProductsQuery.Setting> {
    // The prefix match ignores case and drops null entries. Missing settings give an empty list.
    return settings?.filterNotNull()?.filter { it.id.startsWith(key, true) } ?: listOf()
}

fun GetProductsQuery.SearchProduct.getSettingsForKey(key: String): GetProductsQuery.Setting? {
    // The match ignores case, and the first of duplicate ids wins.
    return settings?.filterNotNull()?.firstOrNull { it.id.equals(key, true) }
}

fun GetProductsQuery.SearchProduct.getMaxScans(): Int {
    return getSettingsForKey("maxScans")?.value?.toIntOrNull() ?: 1
}

fun GetProductsQuery.SearchProduct.getScanRulesUnit(): String {
    return getSettingsForKey("scanRulesUnit")?.value ?: "days"
}

fun GetProductsQuery.SearchProduct.getTicketTripType(): String {
    return getSettingsForKey("ticketTripType")?.value ?: ""
}

fun GetProductsQuery.SearchProduct.getScanDaysAfterEvent(): Int {
    return getSettingsForKey("scanDaysAfterEvent")?.value?.toIntOrNull() ?: 7
}

fun GetProductsQuery.SearchProduct.getScanDaysBeforeEvent(): Int {
    return getSettingsForKey("scanDaysBeforeEvent")?.value?.toIntOrNull() ?: 0
}

fun GetProductsQuery.SearchProduct.getIsAppWalletPass(): Boolean {
    // Only "yes", in any case, counts. "true" gives false.
    return getSettingsForKey("isAppWalletPass")?.value?.equals("yes", true) ?: false
}

fun GetProductsQuery.SearchProduct.getIsAppWalletCoupon(): Boolean {
    return getSettingsForKey("isAppWalletCoupon")?.value?.equals("yes", true) ?: false
}

fun GetProductsQuery.SearchProduct.getHideQROnApp(): Boolean {
    return getSettingsForKey("hideQROnApp")?.value?.equals("yes", true) ?: false
}

fun GetProductsQuery.SearchProduct.getNumDaysToRemoveExpiredTicketsOnApp(): Int {
    // Absent or non-integer values fall back to Int.MAX_VALUE.
    return getSettingsForKey("numDaysToRemoveExpiredTicketsOnApp")?.value?.toIntOrNull() ?: Int.MAX_VALUE
}

fun GetProductsQuery.SearchProduct.getExpiredInDays(): Int {
    return getSettingsForKey("expiredInDays")?.value?.toIntOrNull() ?: Int.MAX_VALUE
}

fun GetProductsQuery.SearchProduct.getSpecialProductExpirationDate(): Int {
    return getSettingsForKey("specialProductExpirationDate")?.value?.toIntOrNull() ?: -1
}

fun GetProductsQuery.SearchProduct.getTicketTypeDisplaysInApp(): String {
    return getSettingsForKey("ticketTypeDisplaysInApp")?.value ?: ""
}

fun GetProductsQuery.SearchProduct.getNumDaysRemoveExpiredTickets(): Int {
    return getSettingsForKey("numDaysRemoveExpiredTickets")?.value?.toIntOrNull() ?: 14
}

// Defaults to true; only an explicit "false" setting turns it off
fun GetProductsQuery.SearchProduct.onlyRemoveFullUsedAndExpireTickets(): Boolean {
    return getSettingsForKey("onlyRemoveFullUsedAndExpireTickets")?.value?.toBooleanStrictOrNull()!= false
}

fun GetProductsQuery.Setting.toValue(): Value {
    return Value().also {
       it.setId(this.id)
       it.setValue(this.value)
    }
}

// Each "dateRangeRuleStart<suffix>" setting is paired with its "dateRangeRuleEnd<suffix>" setting
fun GetProductsQuery.SearchProduct.getDateRangeRules(): List<DateRangeRule> {
    return getSettingForPrefix("dateRangeRuleStart").also { Log.d("hbappDebug", "getDateRangeRules: productId: $productId") }.map { start ->
        getSettingsForKey("dateRangeRuleEnd" + start.id.replace("dateRangeRuleStart", "")).let{ end ->
            Log.d("hbappDebug", "productId: $productId start: ${Gson().toJson(start)} end: ${Gson().toJson(end)}")
            // Every start setting must have a matching end setting, or this call throws.
            DateRangeRule(start.toValue(), end!!.toValue())
        }
    }
}

fun GetProductsQuery.SearchProduct.isExpired(): Boolean? {
    val rules = getDateRangeRules()
    // Null means no rules, so callers can tell "unknown" apart from "not expired".
    if (rules.isEmpty()) {
        return null
    }
    val current = Date()
    // Expired means no rule's range contains the current time.
    return rules.firstOrNull { it.isIn(current) } == null
}

fun GetProductsQuery.SearchProduct.getExpirationDate(): Long? {
    val dateRangeRules = getDateRangeRules()
    // Uses the latest end across all rules, or null when there are none.
    return dateRangeRules.maxByOrNull { it.end }?.end
}

internal fun urlEncodeParams(params: Map<String, String>): String {
    val result = StringBuilder()
    try {
        for ((key, value) in params) {
            // The separator goes only between pairs, so an empty map yields "".
            if (result.isNotEmpty()) {
                result.append("&")
            }
            // Spaces become "+", so {"a b": "c&d"} gives "a+b=c%26d".
            result.append(URLEncoder.encode(key, "UTF-8"))
            result.append("=")
            result.append(URLEncoder.encode(value, "UTF-8"))
        }
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
    }
    return result.toString()
}
