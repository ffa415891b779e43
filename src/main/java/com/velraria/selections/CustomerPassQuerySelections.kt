/*
 * Describes the customer pass query. The customerProfile field takes correlationId, propertyId and
 * token, and nests a passes list whose items get their fields from the shared PassSelections
 * fragment. Those fields are not repeated here, so any change to PassSelections.__root changes
 * what this query selects.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.velraria.fragment.selections.PassSelections
import com.velraria.type.CustomerProfile
import com.velraria.type.GraphQLString
import com.velraria.type.Passes

public object CustomerPassQuerySelections {
  /**
   * __typename is selected as non-null beside the fragment, so each item names its concrete type.
   * The fragment applies only when that name is Passes, the one entry in possibleTypes.
   */
  private val __passes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Passes",
      possibleTypes = listOf("Passes")
    ).selections(PassSelections.__root).build()
  )

  /**
   * The nested passes field takes customerEmail along with its own correlationId and propertyId,
   * bound to the same variables as the root field. token is passed only at the root.
   */
  private val __customerProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "passes",
      type = Passes.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "correlationId",
        value = CompiledVariable("correlationId")
      ).build(),
      CompiledArgument.Builder(
        name = "customerEmail",
        value = CompiledVariable("customerEmail")
      ).build(),
      CompiledArgument.Builder(
        name = "propertyId",
        value = CompiledVariable("propertyId")
      ).build()
    )).selections(__passes).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customerProfile",
      type = CustomerProfile.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "correlationId",
        value = CompiledVariable("correlationId")
      ).build(),
      CompiledArgument.Builder(
        name = "propertyId",
        value = CompiledVariable("propertyId")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    )).selections(__customerProfile).build()
  )
}
