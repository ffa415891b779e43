/*
 * Groups optional customer account values, each defaulting to Optional.Absent, which leaves the
 * field out, whereas Optional.Present(null) sends an explicit null.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

data class CustomerAccountInput(
  val id: Optional<String?> = Optional.Absent,
  val firstName: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val emailOptIn: Optional<Boolean?> = Optional.Absent,
)
