/*
 * Carries four nullable string input fields, each defaulting to Optional.Absent, which stays
 * distinct from an explicit null.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

data class UDFInput(
  val uDFCategoryName: Optional<String?> = Optional.Absent,
  val uDFName: Optional<String?> = Optional.Absent,
  val uDFType: Optional<String?> = Optional.Absent,
  val uDFValue: Optional<String?> = Optional.Absent
)
