/*
 * Invoice data with a required order number and an optional customer ID.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

data class Invoice(
  val purchaseOrderNo: String,
  val invoicedCustomerID: Optional<String?> = Optional.Absent,
)
