package com.velraria.type

import com.apollographql.apollo3.api.Optional

/**
 * @param city - The customer's city
 * @param email - The customer's email
 * @param firstName - The customer's first name
 * @param lastName - The customer's last name
 * @param phone - The customer's phone number
 * @param address - The customer's address
 * @param country - The customer's country
 * @param zip - The customer's zip code
 * @param state - The customer's state
 */
data class CustomerInfoInput(
  val phone: Optional<String?> = Optional.Absent,
  val firstName: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val address: Optional<String?> = Optional.Absent,
  val country: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val zip: Optional<String?> = Optional.Absent,
  val state: Optional<String?> = Optional.Absent,
)
