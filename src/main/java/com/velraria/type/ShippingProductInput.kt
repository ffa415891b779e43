package com.velraria.type

import com.apollographql.apollo3.api.Optional

/**
 * Shipping product input
 *
 * @param productId Product ID
 * @param quantity Quantity of product
 */
data class ShippingProductInput(
  val productId: Optional<String?> = Optional.Absent,
  val quantity: Optional<Int?> = Optional.Absent
)
