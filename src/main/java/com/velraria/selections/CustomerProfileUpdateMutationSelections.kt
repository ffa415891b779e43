/*
 * Compiled selection tree for the customer-profile upsert mutation. It sends a request variable
 * and reads back a GenericResponse holding warning and error flags, a message and an id.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.velraria.type.GenericResponse
import com.velraria.type.GraphQLBoolean
import com.velraria.type.GraphQLString

public object CustomerProfileUpdateMutationSelections {
  /**
   * Every field is nullable, so a response may omit any of warning, error, message or id.
   */
  private val upsertCustomerProfile: List<CompiledSelection> = listOf(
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
   * Binds correlationId, request and token as arguments of upsertCustomerProfile. The request
   * payload passes through whole as one variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upsertCustomerProfile",
      type = GenericResponse.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "correlationId",
          value = CompiledVariable("correlationId")
        ).build(),
        CompiledArgument.Builder(
          name = "request",
          value = CompiledVariable("request")
        ).build(),
        CompiledArgument.Builder(
          name = "token",
          value = CompiledVariable("token")
        ).build(),
      ))
      .selections(upsertCustomerProfile).build(),
  )
}
