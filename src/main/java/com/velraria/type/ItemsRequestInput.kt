/*
 * Groups ticket, giftcard and membership inputs into lists; each list may be absent or null, and
 * so may each element.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

data class ItemsRequestInput(
  val tickets: Optional<List<TicketReservationInput?>?> = Optional.Absent,
  val giftcards: Optional<List<GiftcardInput?>?> = Optional.Absent,
  val giftMembership: Optional<List<GiftMembershipInput?>?> = Optional.Absent,
)
