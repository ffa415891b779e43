/*
 * Compiled selection tree for the customer-account upsert mutation. It has the same
 * GenericResponse result shape as the profile update, with a different root field and argument
 * set.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.velraria.type.GenericResponse
import com.velraria.type.GraphQLBoolean
import com.velraria.type.GraphQLString

public object CustomerUpdateAccountMutationSelections {
  /**
   * Same four nullable fields as the profile update response, kept as a separate list.
   */
  private val upsertCustomerAccount: List<CompiledSelection> = listOf(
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
   * Takes correlationId, propertyId and request. Unlike upsertCustomerProfile, it binds no token
   * argument.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upsertCustomerAccount",
      type = GenericResponse.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "correlationId",
          value = CompiledVariable("correlationId")
        ).build(),
        CompiledArgument.Builder(
          name = "propertyId",
          value = CompiledVariable("propertyId")
        ).build(),
        CompiledArgument.Builder(
          name = "request",
          value = CompiledVariable("request")
        ).build(),
      ))
      .selections(upsertCustomerAccount).build(),
  )
}
