/*
 * Describes, for Apollo's runtime, a customerProfile query that reads only the integer costRate of
 * each property in the profile. Its three arguments, correlationId, propertyId and token, are all
 * taken from operation variables. __properties is declared first because __customerProfile nests
 * it while being initialized.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.velraria.type.CustomerProfile
import com.velraria.type.CustomerProperty
import com.velraria.type.GraphQLInt

object CustomerCostRateQuerySelections {
  /**
   * The single costRate field per property; each list entry holds one integer or null.
   */
  private val __properties: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "costRate",
      type = GraphQLInt.type
  ).build()
  )

  private val __customerProfile: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "properties",
      type = CustomerProperty.type.list()
  ).selections(
      selections = __properties
  ).build()
  )

  /**
   * The profile is selected only through its properties list, so no other profile fields are
   * parsed.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "customerProfile",
      type = CustomerProfile.type
  ).arguments(listOf(
      CompiledArgument.Builder("correlationId", CompiledVariable("correlationId")).build(),
      CompiledArgument.Builder("propertyId", CompiledVariable("propertyId")).build(),
      CompiledArgument.Builder("token", CompiledVariable("token")).build()
      )).selections(
      selections = __customerProfile
  ).build()
  )
}
