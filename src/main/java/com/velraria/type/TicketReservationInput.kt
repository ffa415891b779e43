/*
 * Holds the arguments for a ticket reservation as an Apollo GraphQL input object. Only date, the
 * timed ticket type, the booking type and the quantities must be given, and every other field is
 * optional.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

data class TicketReservationInput(
  val costRateId: Optional<Int?> = Optional.Absent,
  val propertyId: Optional<String?> = Optional.Absent,
  val tourId: Optional<Int?> = Optional.Absent,
  val charityAmount: Optional<Double?> = Optional.Absent,
  val date: String,
  val timedTicketTypeId: Int,
  val bookingTypeId: Int,
  val qtys: List<ReservationQtyInput>,
  val compQtys: Optional<List<ReservationQtyInput?>?> = Optional.Absent,
  val tourHoldRef: Optional<String?> = Optional.Absent,
  val linkedTourEventIds: Optional<List<List<Int>?>?> = Optional.Absent,
  val numberOfGuests: Optional<Int?> = Optional.Absent,
  val cruiseShipId: Optional<String?> = Optional.Absent,
  val editedBy: Optional<String?> = Optional.Absent,
  val editedOn: Optional<Any?> = Optional.Absent,
  val productNotes: Optional<Any?> = Optional.Absent,
  val deckId: Optional<String?> = Optional.Absent
)
