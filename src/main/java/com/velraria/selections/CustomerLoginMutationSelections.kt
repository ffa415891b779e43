/*
 * Describes, as compiled selection data, the login mutation's single field customerLogin, which
 * returns a nullable string and has no sub-selections.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.velraria.type.GraphQLString

public object CustomerLoginMutationSelections {
  /**
   * Each argument holds a CompiledVariable rather than a literal, so its value is looked up by
   * name in the operation's variables when the selection is resolved.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customerLogin",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "correlationId",
        value = CompiledVariable("correlationId")
      ).build(),
      CompiledArgument.Builder(
        name = "device",
        value = CompiledVariable("device")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    )).build()
  )
}
