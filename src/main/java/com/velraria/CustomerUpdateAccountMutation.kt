/*
 * Describes a GraphQL mutation that sends a customer account input for a property, with a
 * correlation id, and reads back a status object. Apollo calls the overrides to get the id, text
 * and name from the companion. It serializes the three properties through the variables adapter
 * and parses the reply into Data with the response adapter.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.CustomerUpdateAccountMutation_ResponseAdapter
import com.velraria.adapter.CustomerUpdateAccountMutation_VariablesAdapter
import com.velraria.selections.CustomerUpdateAccountMutationSelections
import com.velraria.type.CustomerAccountInput

/**
 * request defaults to Optional.Absent, matching the nullable CustomerAccountInput in the document,
 * while correlationId and propertyId are required.
 */
data class CustomerUpdateAccountMutation(
  val correlationId: String,
  val propertyId: String,
  val request: Optional<CustomerAccountInput?> = Optional.Absent,
) : Mutation<CustomerUpdateAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CustomerUpdateAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CustomerUpdateAccountMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.velraria.type.Mutation.type
  ).selections(CustomerUpdateAccountMutationSelections.__root).build()

  data class Data(
    val upsertCustomerAccount: UpsertCustomerAccount?,
  ) : Mutation.Data

  /**
   * Mirrors the four fields selected under upsertCustomerAccount in the document. Each field is
   * nullable, as is this object in Data, so a missing reply or flag arrives as null and callers
   * must check warning and error themselves.
   */
  data class UpsertCustomerAccount(
    val warning: Boolean?,
    val error: Boolean?,
    val message: String?,
    val id: String?,
  )

  companion object {
    public const val OPERATION_ID: String = "7b7f07eebb594a044e299f63864ac2a51d53f2e17767b09e7cf150b7501cda51"

    public const val OPERATION_NAME: String = "CustomerUpdateAccount"

    public val OPERATION_DOCUMENT: String
      get() = "mutation CustomerUpdateAccount(\$correlationId: String!, \$propertyId: String!, \$request: CustomerAccountInput) { upsertCustomerAccount(correlationId: \$correlationId, propertyId: \$propertyId, request: \$request) { warning error message id } }"
  }
}
