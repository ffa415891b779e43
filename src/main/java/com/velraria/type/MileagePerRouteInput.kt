/*
 * Mileage between two routes, where all three fields, including the integer miles, default to
 * Absent.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

data class MileagePerRouteInput(
  val fromRoute: Optional<String?> = Optional.Absent,
  val toRoute: Optional<String?> = Optional.Absent,
  val miles: Optional<Int?> = Optional.Absent,
)
