/*
 * Holds a nullable list of nullable line items, each a type name plus LineItemDesc data.
 */
package com.velraria.fragment

import com.apollographql.apollo3.api.Fragment

data class BookingConfirmation(
  val lineItemsDesc: List<LineItemsDesc?>?
) : Fragment.Data {
  data class LineItemsDesc(
    val __typename: String,
    val lineItemDesc: LineItemDesc
  )
}
