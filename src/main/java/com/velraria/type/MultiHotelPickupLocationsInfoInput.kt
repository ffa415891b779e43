/*
 * GraphQL input of pickup details; each field defaults to Absent, which leaves it out, whereas
 * Present(null) sends an explicit null.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

data class MultiHotelPickupLocationsInfoInput(
  val pickupLocation: Optional<String?> = Optional.Absent,
  val leadAttendee: Optional<String?> = Optional.Absent,
  val attendeeCount: Optional<Int?> = Optional.Absent,
  val serverName: Optional<String?> = Optional.Absent,
  val tableNumbers: Optional<String?> = Optional.Absent
)
