/*
 * Carries a tour product's name, quantity and ID, each possibly null.
 */
package com.velraria.fragment

import com.apollographql.apollo3.api.Fragment

data class BookingProducts(
  val tourProductName: String?,
  val quantity: Int?,
  val productID: Int?
) : Fragment.Data
