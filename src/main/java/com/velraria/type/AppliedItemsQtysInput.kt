/*
 * Carries the GraphQL input for an applied item's ticket, quantity, note and coupon.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so unset fields are left out of the request.
 */
data class AppliedItemsQtysInput(
  val ticketId: Optional<String?> = Optional.Absent,
  val qty: Optional<Int?> = Optional.Absent,
  val referenceNote: Optional<String?> = Optional.Absent,
  val couponCode: Optional<String?> = Optional.Absent
)
