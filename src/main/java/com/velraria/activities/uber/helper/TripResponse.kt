/*
 * Gson-mapped model of a single trip payload, with each JSON snake_case key bound to a camelCase
 * property through @SerializedName. Most nested objects and text fields are nullable, since they
 * may be absent. getClientFareFormatted turns the fare data into one display string.
 */
package com.velraria.activities.uber.helper

import com.google.gson.annotations.SerializedName

data class TripResponse(
    @SerializedName("request_id") val requestId: String,
    @SerializedName("product_id")val productId: String,
    @SerializedName("status") val status: String,
    @SerializedName("guest") val guest: Guest,
    @SerializedName("destination") val destination: Destination?,
    @SerializedName("directed_dispatch_info") val directedDispatchInfo: DirectedDispatchInfo?,
    @SerializedName("driver") val driver: Driver?,
    @SerializedName("pickup") val pickup: LocationDetail?,
    @SerializedName("dropoff") val dropoff: LocationDetail?,
    @SerializedName("location") val location: Location,
    @SerializedName("vehicle") val vehicle: Vehicle?,
    @SerializedName("product") val product: Product?,
    @SerializedName("client_fare") val clientFare: String?,
    @SerializedName("fare") val fare: Fare?,
    @SerializedName("rider_tracking_url") val riderTrackingUrl: String?,
    @SerializedName("expense_memo") val expenseMemo: String?,
    @SerializedName("note_for_driver") val noteForDriver: String?,
    @SerializedName("request_time") val requestTime: Long,
    @SerializedName("surge_multiplier") val surgeMultiplier: Double?,
    @SerializedName("editable_fields") val editableFields: EditableFields?,
){
    /**
     * The structured fare wins when present: currency code USD with value 12 gives "USD 12".
     * Otherwise clientFare is returned as is, and when both are null the literal "N?A" is
     * returned.
     */
    fun getClientFareFormatted():String{
        return fare?.let {
            fare.currencyCode+" "+ fare.value
        } ?: clientFare ?: "N?A"
    }
}
