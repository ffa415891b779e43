package com.velraria.type

import com.apollographql.apollo3.api.Optional

/**
 * Shipping address input
 *
 * @param selectedServiceType Shipping service type selected
 * @param firstName First name
 * @param lastName Last name
 * @param email Email address
 * @param phoneNumber Phone number
 * @param addressLine Address lines
 * @param city City
 * @param state State
 * @param country Country
 * @param zip ZIP code
 */
data class ShippingAddress(
  val selectedServiceType: Optional<String?> = Optional.Absent,
  val firstName: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val phoneNumber: Optional<String?> = Optional.Absent,
  val addressLine: Optional<List<String?>?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val state: Optional<String?> = Optional.Absent,
  val country: Optional<String?> = Optional.Absent,
  val zip: Optional<String?> = Optional.Absent
)
