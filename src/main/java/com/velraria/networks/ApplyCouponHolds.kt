/*
 * Sends a discount mutation for a ticket reservation and its coupon codes, then converts the
 * returned coupon holds into the app's CouponHold list. It returns null when there is no
 * reservation input, when no usable holds come back, or when an exception is caught.
 */
package com.velraria.networks

import com.apollographql.apollo3.api.Optional
import com.google.gson.Gson
import com.velraria.ApplyDiscountMutation
import com.velraria.models.CouponHold
import com.velraria.type.TicketReservationInput

internal suspend fun GraphqlRepository.applyCouponBody(
    ticketReservationInput: TicketReservationInput?,
    correlationId: String,
    coupons: List<String>?
): List<CouponHold>? {
    return try {
        // The elvis return leaves the whole function early when the input is null, so no mutation
        // is sent.
        val result = ticketReservationInput?.let {
            apolloClient.mutation(
                ApplyDiscountMutation(
                    application.propertyId,
                    it,
                    Optional.Present(coupons),
                    correlationId,
                    Optional.present(getFirebaseTokenId())
                )
            )
                .execute()
        } ?: return null
        try {
            // Null entries and holds whose couponHold is null or blank are dropped, so holds "A",
            // "" and null keep only "A".
            result.data?.applyDiscount?.couponHolds?.filterNotNull()?.filter { !it.couponHold.isNullOrBlank() }
                ?.let {
                    if (it.isNotEmpty()) {
                        // Map the generated response holds onto the app model through JSON
                        val json = Gson().toJson(it)
                        val listCoupons: Array<CouponHold> =
                            Gson().fromJson(json, Array<CouponHold>::class.java)
                        arrayListOf(*listCoupons)
                    } else {
                        null
                    }
                }

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }


    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
