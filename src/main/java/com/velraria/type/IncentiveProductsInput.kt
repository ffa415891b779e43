/*
 * Holds a product id plus deposit amount and percentage, all Absent unless set.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

data class IncentiveProductsInput(
  val productId: Optional<Int?> = Optional.Absent,
  val productDepositAmount: Optional<Double?> = Optional.Absent,
  val productDepositPercentage: Optional<Double?> = Optional.Absent
)
