/*
 * GraphQL input for a non-line item; unset fields default to Absent and are left out.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

data class NonLineItemsInput(
  val id: Optional<Int?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent
)
