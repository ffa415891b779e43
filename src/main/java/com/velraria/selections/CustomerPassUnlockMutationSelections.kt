/*
 * Describes the pass unlock mutation: a list field, passUnlock, that takes a batch of unlocks and
 * a reason and returns a passId, message and code for each item.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.velraria.type.GraphQLInt
import com.velraria.type.GraphQLString
import com.velraria.type.PassUnlockResponse

public object CustomerPassUnlockMutationSelections {
  /**
   * These nullable scalar result fields match the lock selection's fields in name and type.
   */
  private val __passUnlock: List<CompiledSelection> = listOf(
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
   * The alias unlockPass sets the response key. All five arguments read operation variables of the
   * same names, and the cache resolves each one by that name, so a rename here must match the
   * operation's declared variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "passUnlock",
      type = PassUnlockResponse.type.list()
    ).alias("unlockPass").arguments(listOf(
      CompiledArgument.Builder(
        name = "correlationId",
        value = CompiledVariable("correlationId")
      ).build(),
      CompiledArgument.Builder(
        name = "propertyId",
        value = CompiledVariable("propertyId")
      ).build(),
      CompiledArgument.Builder(
        name = "reason",
        value = CompiledVariable("reason")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build(),
      CompiledArgument.Builder(
        name = "unlocks",
        value = CompiledVariable("unlocks")
      ).build()
    )).selections(__passUnlock).build()
  )
}
