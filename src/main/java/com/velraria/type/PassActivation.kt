/*
 * GraphQL input for a pass activation: passId and deviceId must be given, while timestamp,
 * coordinates and stop ids default to Absent and are left out.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

data class PassActivation(
  val passId: String,
  val deviceId: String,
  val timestamp: Optional<Int?> = Optional.Absent,
  val lat: Optional<Double?> = Optional.Absent,
  val long: Optional<Double?> = Optional.Absent,
  val pickupStopId: Optional<Int?> = Optional.Absent,
  val dropOffStopId: Optional<Int?> = Optional.Absent
)
