/*
 * Describes the pass activation mutation: one list field, passActivation, in which each item
 * yields a passId, a message and a numeric code.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.velraria.type.GraphQLInt
import com.velraria.type.GraphQLString
import com.velraria.type.PassActivationResponse

public object CustomerPassActivationMutationSelections {
  /**
   * Per-item result fields. All three are nullable scalars, so no nested selection is needed.
   */
  private val __passActivation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "passId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The alias makes activatePass the key under which the response carries this field. Apollo's
   * normalized cache, however, keys the data by the field name passActivation together with the
   * four variable-bound arguments.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "passActivation",
      type = PassActivationResponse.type.list()
    ).alias("activatePass").arguments(listOf(
      CompiledArgument.Builder(
        name = "activations",
        value = CompiledVariable("activations")
      ).build(),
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
    )).selections(__passActivation).build()
  )
}
