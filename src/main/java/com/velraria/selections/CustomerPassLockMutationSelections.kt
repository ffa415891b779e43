/*
 * Describes the pass lock mutation: a list field, passLock, that takes a batch of locks plus a
 * reason and returns a passId, message and code for each item.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.velraria.type.GraphQLInt
import com.velraria.type.GraphQLString
import com.velraria.type.PassLockResponse

public object CustomerPassLockMutationSelections {
  /**
   * These are the same three nullable result scalars as in the activation and unlock selections,
   * declared separately in this object.
   */
  private val __passLock: List<CompiledSelection> = listOf(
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
   * The alias lockPass sets the response key. The arguments read the variables correlationId,
   * locks, propertyId, reason and token, and the operation must declare each one under exactly
   * that name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "passLock",
      type = PassLockResponse.type.list()
    ).alias("lockPass").arguments(listOf(
      CompiledArgument.Builder(
        name = "correlationId",
        value = CompiledVariable("correlationId")
      ).build(),
      CompiledArgument.Builder(
        name = "locks",
        value = CompiledVariable("locks")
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
      ).build()
    )).selections(__passLock).build()
  )
}
