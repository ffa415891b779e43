/*
 * Describes a cart-change response in which every field is nullable: a payload holding the cart
 * id, its items and two flags, with each item describing one booked tour.
 */
package com.velraria.models

data class CartChangeResponseModel(
    val payload: Payload?
) {
    data class Payload(
        val addMoreInItinerary: Boolean?,
        val cartId: String?,
        val cartItems: List<CartItem?>?,
        val continueShopping: Boolean?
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
