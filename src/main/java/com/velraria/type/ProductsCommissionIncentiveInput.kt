/*
 * Carries optional GraphQL input for a products commission incentive; any field left as
 * Optional.Absent is omitted when sent.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

data class ProductsCommissionIncentiveInput(
  val products: Optional<List<IncentiveProductsInput?>?> = Optional.Absent,
  val commissionTemplateId: Optional<Int?> = Optional.Absent,
  val commissionTemplateVersion: Optional<Int?> = Optional.Absent,
)
