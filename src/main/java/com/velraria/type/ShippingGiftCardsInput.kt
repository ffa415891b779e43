package com.velraria.type

import com.apollographql.apollo3.api.Optional

/**
 * Shipping gift card input
 *
 * @param id GiftCard ID
 * @param ticketId Ticket ID
 * @param productName Product name
 * @param ticketPrice Ticket price
 * @param internalName Internal name
 */
data class ShippingGiftCardsInput(
  val id: Optional<String?> = Optional.Absent,
  val ticketId: Optional<String?> = Optional.Absent,
  val productName: Optional<String?> = Optional.Absent,
  val ticketPrice: Optional<String?> = Optional.Absent,
  val internalName: Optional<String?> = Optional.Absent
)
