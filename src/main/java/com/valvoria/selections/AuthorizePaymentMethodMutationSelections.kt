/*
 * Describes the mutation's shape as compiled selections. __root holds a single field,
 * authorizePaymentMethod, of type AuthorizePaymentMethodResponse. Each of its eight arguments is
 * bound to the variable of the same name, and its sub-selection is __authorizePaymentMethod. The
 * four subfields match the keys that the response adapter reads and writes.
 */
package com.valvoria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.valvoria.type.AuthorizePaymentMethodResponse
import com.valvoria.type.GraphQLBoolean
import com.valvoria.type.GraphQLString

public object AuthorizePaymentMethodMutationSelections {
    /**
     * Only __typename is marked notNull, which matches the response adapter's !! on that field;
     * the other three are nullable.
     */
    private val __authorizePaymentMethod: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "holdPaymentId",
          type = GraphQLString.type
        ).build(),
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
   * This is declared after __authorizePaymentMethod because object properties initialise from top
   * to bottom, and it reads that list.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "authorizePaymentMethod",
        type = AuthorizePaymentMethodResponse.type
      )
      .arguments(listOf(
        CompiledArgument.Builder("amount", CompiledVariable("amount")).build(),
        CompiledArgument.Builder("currency", CompiledVariable("currency")).build(),
        CompiledArgument.Builder("customerId", CompiledVariable("customerId")).build(),
        CompiledArgument.Builder("propertyId", CompiledVariable("propertyId")).build(),
        CompiledArgument.Builder("releaseHoldPaymentId", CompiledVariable("releaseHoldPaymentId")).build(),
        CompiledArgument.Builder("sourceId", CompiledVariable("sourceId")).build(),
        CompiledArgument.Builder("storedPaymentId", CompiledVariable("storedPaymentId")).build(),
        CompiledArgument.Builder("token", CompiledVariable("token")).build()
      ))
      .selections(__authorizePaymentMethod)
      .build()
  )
}
