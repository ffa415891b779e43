/*
 * Describes, as Apollo compiled selections, what the pass-share mutation asks the server for. Its
 * root field takes five arguments, and each is bound to the operation variable of the same name.
 * The field selects the error flag and the message of its GenericResponse. __root is the entry
 * point, and __passShare is only the nested selection that __root points to.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.velraria.type.GenericResponse
import com.velraria.type.GraphQLBoolean
import com.velraria.type.GraphQLString

public object CustomerPassShareMutationSelections {
  /**
   * The nested selection is a Boolean error and a String message, found under the aliased key in
   * the response.
   */
  private val __passShare: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "error",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Aliased to sharePass, so response data appears under that key.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "passShare",
      type = GenericResponse.type
    ).alias("sharePass").arguments(listOf(
      CompiledArgument.Builder(
        name = "correlationId",
        value = CompiledVariable("correlationId")
      ).build(),
      CompiledArgument.Builder(
        name = "email",
        value = CompiledVariable("email")
      ).build(),
      CompiledArgument.Builder(
        name = "passIds",
        value = CompiledVariable("passIds")
      ).build(),
      CompiledArgument.Builder(
        name = "propertyId",
        value = CompiledVariable("propertyId")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    )).selections(__passShare).build()
  )
}
