/*
 * Carries bank account details as a GraphQL input object; each field stays Optional.Absent unless
 * the caller sets it.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

data class ECheck(
  /**
   * Bank routing number
   */
  val bankRoutingNumber: Optional<String?> = Optional.Absent,
  /**
   * Account number
   */
  val accountNumber: Optional<String?> = Optional.Absent,
  val bankAccountType: Optional<String?> = Optional.Absent,
)
