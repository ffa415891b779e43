/*
 * Carries the GraphQL input for a commission, as an amount or percentage, plus a template
 * reference.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field may be omitted, so a caller can send only the amount or only the percentage.
 */
data class CommissionIncentiveInput(
  val commissionAmount: Optional<Double?> = Optional.Absent,
  val commissionPercentage: Optional<Double?> = Optional.Absent,
  val commissionTemplateId: Optional<Int?> = Optional.Absent,
  val commissionTemplateVersion: Optional<Int?> = Optional.Absent
)
