/*
 * Carries the GraphQL input for a ticket and its nested reservation quantities.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

/**
 * ticketId, qty and items are required, and only notes may be omitted.
 */
data class CompoundItemsInput(
  val ticketId: Int,
  val qty: Int,
  val items: List<ReservationQtyInput>,
  val notes: Optional<String?> = Optional.Absent
)
