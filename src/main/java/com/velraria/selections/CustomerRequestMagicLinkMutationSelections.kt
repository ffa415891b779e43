/*
 * Compiled selection tree for the login-request mutation. The root field requestLogin returns a
 * scalar string, so it has no child selections. Its nine arguments come from operation variables,
 * except locale, which is fixed.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.velraria.type.GraphQLString

public object CustomerRequestMagicLinkMutationSelections {
  /**
   * No selections call is made, since a String result has no sub-fields. locale is the literal
   * "en" rather than a CompiledVariable, so every request sends "en" whatever variables the caller
   * sets. The other eight arguments are looked up by variable name at execution time.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requestLogin",
      type = GraphQLString.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "actionCodeSettings",
          value = CompiledVariable("actionCodeSettings")
        ).build(),
        CompiledArgument.Builder(
          name = "correlationId",
          value = CompiledVariable("correlationId")
        ).build(),
        CompiledArgument.Builder(
          name = "email",
          value = CompiledVariable("email")
        ).build(),
        CompiledArgument.Builder(
          name = "fingerprint",
          value = CompiledVariable("fingerprint")
        ).build(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build(),
        CompiledArgument.Builder(
          name = "iss",
          value = CompiledVariable("iss")
        ).build(),
        CompiledArgument.Builder(
          name = "locale",
          value = "en"
        ).build(),
        CompiledArgument.Builder(
          name = "propertyId",
          value = CompiledVariable("propertyId")
        ).build(),
        CompiledArgument.Builder(
          name = "useOtp",
          value = CompiledVariable("useOtp")
        ).build(),
      ))
      .build(),
  )
}
