/*
 * Carries the GraphQL input for a ticket barcode, its cancellation and product.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent omits a field, while Optional.Present(null) sends an explicit null.
 */
data class BarcodeInput(
  val ticketNumber: Optional<String?> = Optional.Absent,
  val barcode: Optional<String?> = Optional.Absent,
  val isCancelled: Optional<Boolean?> = Optional.Absent,
  val productID: Optional<Int?> = Optional.Absent
)
