/*
 * Describes a booking confirmation as Apollo compiled selections: a nullable list field
 * lineItemsDesc whose entries each carry __typename plus the line item fields taken from
 * LineItemDescSelections.
 */
package com.velraria.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.velraria.type.GraphQLString
import com.velraria.type.LineItemsDesc

public object BookingConfirmationSelections {
  /**
   * The fragment's fields apply only to objects whose type is LineItemsDesc, and __typename is
   * requested as non-null alongside them.
   */
  private val __lineItemsDesc: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "LineItemsDesc",
      possibleTypes = listOf("LineItemsDesc")
    ).selections(
      selections = LineItemDescSelections.__root
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "lineItemsDesc", type = LineItemsDesc.type.list()).selections(selections =
        __lineItemsDesc).build()
  )
}
