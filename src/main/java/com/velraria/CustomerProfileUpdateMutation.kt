/*
 * Defines a GraphQL mutation for the Apollo Kotlin client that upserts a customer profile. It
 * takes two required string variables and an optional input object. The client gets the fixed
 * mutation text, name and id from this class. It writes variables through the variables adapter
 * and reads the reply into Data through the response adapter. The reply reports warning and error
 * flags, a message and an id rather than the profile fields.
 */
package com.velraria

import com.apollographql.apollo3.annotations.ApolloExperimental
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.CustomerProfileUpdateMutation_ResponseAdapter
import com.velraria.adapter.CustomerProfileUpdateMutation_VariablesAdapter
import com.velraria.selections.CustomerProfileUpdateMutationSelections
import com.velraria.type.CustomerProfileInput

/**
 * request defaults to Optional.Absent, so the variable is left unset unless given.
 * Optional.Present(null) instead passes an explicit null.
 */
@OptIn(ApolloExperimental::class)
data class CustomerProfileUpdateMutation(
  val correlationId: kotlin.String,
  val token: kotlin.String,
  val request: Optional<CustomerProfileInput?> = Optional.Absent,
) : Mutation<CustomerProfileUpdateMutation.Data> {
  override fun id(): kotlin.String = OPERATION_ID

  override fun document(): kotlin.String = OPERATION_DOCUMENT

  override fun name(): kotlin.String = OPERATION_NAME

  /**
   * Delegates to the variables adapter with this instance, which decides how the Absent or Present
   * request is written.
   */
  @OptIn(ApolloExperimental::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = CustomerProfileUpdateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> {
    return CustomerProfileUpdateMutation_ResponseAdapter.Data.obj()
  }

  override fun rootField(): CompiledField {
    // The root is typed as the schema's Mutation type, with selections that mirror the document's
    // four result fields.
    return CompiledField.Builder(
      name = "data",
      type = com.velraria.type.Mutation.type
    ).selections(selections = CustomerProfileUpdateMutationSelections.__root)
    .build()
  }

  /**
   * Every field is nullable, so callers must treat a null warning or error as distinct from false.
   */
  data class UpsertCustomerProfile(
    val warning: kotlin.Boolean?,
    val error: kotlin.Boolean?,
    val message: kotlin.String?,
    val id: kotlin.String?,
  )

  /**
   * upsertCustomerProfile is null when the response carries null for that field.
   */
  data class Data(
    val upsertCustomerProfile: UpsertCustomerProfile?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: kotlin.String = "4f3db11f9d328bcd954d5e2f3eca8c69a8da7949b6cf460aaf786b33ffcc20b6"

    @Suppress("UnnecessaryVariable", "LocalVariableName")
    @ApolloExperimental
    val OPERATION_DOCUMENT: kotlin.String
      get() = "mutation CustomerProfileUpdate(${'$'}correlationId: String!, ${'$'}token: String!, ${'$'}request: CustomerProfileInput) { upsertCustomerProfile(correlationId: ${'$'}correlationId, token: ${'$'}token, request: ${'$'}request) { warning error message id } }"

    /**
     * Matches the operation name written in the document text.
     */
    const val OPERATION_NAME: kotlin.String = "CustomerProfileUpdate"
  }
}
