/*
 * Input object with two string fields and untyped trip info, each defaulting to Optional.Absent.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

data class UberRequestInput(
  val uberRequestId: Optional<String?> = Optional.Absent,
  val uberHoldPaymentId: Optional<String?> = Optional.Absent,
  val uberTripInfo: Optional<Any?> = Optional.Absent
)
