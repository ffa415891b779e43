/*
 * Lists the three fields selected for a booking product: the tour product name as a string, and
 * the quantity and product ID as integers, all nullable.
 */
package com.velraria.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.velraria.type.GraphQLInt
import com.velraria.type.GraphQLString

public object BookingProductsSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "TourProductName", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "Quantity", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "ProductID", type = GraphQLInt.type).build()
  )
}
