/*
 * Optional tax identifiers, where Absent means the field was not given and differs from a present
 * null.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

data class InvoiceRequestInput(
  val vatNumber: Optional<String?> = Optional.Absent,
  val fiscalCode: Optional<String?> = Optional.Absent,
)
