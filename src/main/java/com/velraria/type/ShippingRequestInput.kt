/*
 * Carries the input values for a shipping request sent through the Apollo GraphQL client, with
 * every field wrapped in Apollo's Optional. Optional.Absent marks a value as not supplied, while
 * Optional.Present(null) carries an explicit null, so the two cases stay distinct.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers pass only what they need by name; for
 * example, ShippingRequestInput(orderId = Optional.Present("A1")) leaves all the other fields
 * Absent. As a data class it also provides equals and copy, and copy can change a single field.
 * The startDate and endDate fields are typed Optional<Any?>, so any value compiles there.
 */
data class ShippingRequestInput(
    val description: Optional<String?> = Optional.Absent,
    val products: Optional<List<ShippingProductInput?>?> = Optional.Absent,
    val trackingId: Optional<String?> = Optional.Absent,
    val orderId: Optional<String?> = Optional.Absent,
    val bookingId: Optional<String?> = Optional.Absent,
    val includeScans: Optional<Boolean?> = Optional.Absent,
    val address: Optional<ShippingAddress?> = Optional.Absent,
    val readyDateTime: Optional<String?> = Optional.Absent,
    val customerCloseTime: Optional<String?> = Optional.Absent,
    val pickupCode: Optional<String?> = Optional.Absent,
    val scheduleDate: Optional<String?> = Optional.Absent,
    val cartId: Optional<String?> = Optional.Absent,
    val isReturnShipment: Optional<Boolean?> = Optional.Absent,
    val state: Optional<String?> = Optional.Absent,
    val scope: Optional<String?> = Optional.Absent,
    val startDate: Optional<Any?> = Optional.Absent,
    val endDate: Optional<Any?> = Optional.Absent,
    val returnReason: Optional<String?> = Optional.Absent,
    val productImages: Optional<List<String?>?> = Optional.Absent,
    val isReturn: Optional<Boolean?> = Optional.Absent,
    val pickup: Optional<Boolean?> = Optional.Absent,
    val cancel: Optional<Boolean?> = Optional.Absent,
    val returnItem: Optional<Boolean?> = Optional.Absent,
    val replaceItem: Optional<Boolean?> = Optional.Absent,
    val processed: Optional<Boolean?> = Optional.Absent,
    val service: Optional<String?> = Optional.Absent,
    val serviceType: Optional<String?> = Optional.Absent,
    val status: Optional<Boolean?> = Optional.Absent,
    val date: Optional<String?> = Optional.Absent,
    val startTime: Optional<String?> = Optional.Absent,
    val endTime: Optional<String?> = Optional.Absent
)
