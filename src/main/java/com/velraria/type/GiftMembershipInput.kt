/*
 * Gift membership input whose eight fields all default to Absent, so callers set only what they
 * need; Absent leaves a field out of the request, whereas Optional.Present(null) sends an explicit
 * null.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

data class GiftMembershipInput(
  val productId: Optional<Int?> = Optional.Absent,
  val quantity: Optional<Int?> = Optional.Absent,
  val amount: Optional<Double?> = Optional.Absent,
  val recipientName: Optional<String?> = Optional.Absent,
  val recipientEmail: Optional<String?> = Optional.Absent,
  val message: Optional<String?> = Optional.Absent,
  val bookingTypeId: Optional<Int?> = Optional.Absent,
  val timedTicketTypeId: Optional<Int?> = Optional.Absent,
)
