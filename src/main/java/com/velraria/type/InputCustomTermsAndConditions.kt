/*
 * Input data for custom terms and conditions, where each field defaults to Absent rather than a
 * present null.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

data class InputCustomTermsAndConditions(
  val isDraft: Optional<Boolean?> = Optional.Absent,
  val termsAndConditionsId: Optional<String?> = Optional.Absent,
  val termsAndConditionsName: Optional<String?> = Optional.Absent,
)
