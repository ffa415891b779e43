/*
 * Describes the shape of the stored-payment update mutation for Apollo's runtime. The mutation
 * selects a single scalar String field, updateCustomerStoredPayment, and passes it five arguments.
 * Each argument reads an operation variable of the same name.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.velraria.type.GraphQLString

object CustomerUpdateStoredPaymentMutationSelections {
  /**
   * The field is a scalar, so it has no sub-selections. Each CompiledVariable is looked up by name
   * among the operation's variables, so renaming one here without renaming the variable leaves
   * that argument unbound.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateCustomerStoredPayment",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "action",
        value = CompiledVariable("action")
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
        name = "storedPaymentId",
        value = CompiledVariable("storedPaymentId")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    ))
    .build()
  )
}
