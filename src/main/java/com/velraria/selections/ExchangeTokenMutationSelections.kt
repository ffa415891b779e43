/*
 * Describes the token-exchange mutation's one String field, exchangeToken, for Apollo's runtime.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.velraria.type.GraphQLString

object ExchangeTokenMutationSelections {
  /**
   * The argument is named token but reads the variable fbToken. The two names are independent: the
   * argument name must match the schema field, and the variable name must match the operation's
   * declared variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "exchangeToken",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("fbToken")
      ).build()
    ))
    .build()
  )
}
