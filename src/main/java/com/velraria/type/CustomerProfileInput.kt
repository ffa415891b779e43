/*
 * Carries customer profile values as a GraphQL input object, with every field wrapped in Apollo's
 * Optional so a field left absent is told apart from one explicitly set to null.
 */
package com.velraria.type

import com.apollographql.apollo3.api.Optional

/**
 * Each field defaults to Optional.Absent, so a caller supplies only the fields it sets; meta
 * accepts Any? and birthDay is the one Int-valued field.
 */
data class CustomerProfileInput(
  val id: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val emailOptIn: Optional<Boolean?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val address: Optional<String?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val state: Optional<String?> = Optional.Absent,
  val zipCode: Optional<String?> = Optional.Absent,
  /**
   * Profile photo
   */
  val photoUrl: Optional<String?> = Optional.Absent,
  /**
   * Date of Birth
   */
  val dob: Optional<String?> = Optional.Absent,
  val meta: Optional<Any?> = Optional.Absent,
  /**
   * Birth month
   */
  val birthMonth: Optional<String?> = Optional.Absent,
  /**
   * Birth day
   */
  val birthDay: Optional<Int?> = Optional.Absent,
  val usePreviousPayments: Optional<Boolean?> = Optional.Absent,
)
