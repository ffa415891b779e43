/*
 * Declares, as Apollo compiled selections, the one field a mutation requests: `stripeIntent`,
 * which returns a nullable string scalar. Each of its seven arguments is bound to an operation
 * variable of the same name, so nothing is fixed at build time. Apollo Kotlin uses such compiled
 * selections when it normalizes responses and reads them back from its cache.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.velraria.type.GraphQLString

object StripeIntentMutationSelections {
  /**
   * The field has no `selections(...)` because a scalar result has no subfields;
   * `CompiledVariable("token")`, for example, is resolved from the variables of the running
   * operation.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stripeIntent",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "correlationId",
        value = CompiledVariable("correlationId")
      ).build(),
      CompiledArgument.Builder(
        name = "currencyCode",
        value = CompiledVariable("currencyCode")
      ).build(),
      CompiledArgument.Builder(
        name = "metadata",
        value = CompiledVariable("metadata")
      ).build(),
      CompiledArgument.Builder(
        name = "orderId",
        value = CompiledVariable("orderId")
      ).build(),
      CompiledArgument.Builder(
        name = "propertyId",
        value = CompiledVariable("propertyId")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build(),
      CompiledArgument.Builder(
        name = "total",
        value = CompiledVariable("total")
      ).build()
    ))
    .build()
  )
}
