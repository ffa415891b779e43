/*
 * Has the same nested shape as CartChangeResponseModel but lacks its two flags; its CartItem is a
 * separate type with identical fields.
 */
package com.velraria.models

data class CartResponseModel(
    val payload: Payload?
) {
    data class Payload(
        val cartId: String?,
        val cartItems: List<CartItem?>?
    ) {
        data class CartItem(
            val __typename: String?,
            val bookingTypeId: Int?,
            val orderId: String?,
            val propertyId: String?,
            val tourDateTimeFormatted: String?,
            val tourEventId: Int?,
            val tourImage: String?,
            val tourName: String?
        )
    }
}
