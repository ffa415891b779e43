/*
 * Describes, for Apollo's runtime, the deleteUser mutation and the fields of its generic response:
 * warning and error flags, a message and an id. It sends only correlationId and token, both from
 * operation variables, so the user to delete is not named in the arguments.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.velraria.type.GenericResponse
import com.velraria.type.GraphQLBoolean
import com.velraria.type.GraphQLString

object CustomerDeleteUserMutationSelections {
  /**
   * warning and error are separate booleans, so a response can carry a warning without being an
   * error.
   */
  private val __deleteUser: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "warning",
      type = GraphQLBoolean.type
  ).build(),
      CompiledField.Builder(
      name = "error",
      type = GraphQLBoolean.type
  ).build(),
      CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
  ).build(),
      CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
  ).build()
  )

  /**
   * Declared after __deleteUser because it nests that list during initialization.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "deleteUser",
      type = GenericResponse.type
  ).arguments(listOf(
      CompiledArgument.Builder("correlationId", CompiledVariable("correlationId")).build(),
      CompiledArgument.Builder("token", CompiledVariable("token")).build()
      )).selections(
      selections = __deleteUser
  ).build()
  )
}
