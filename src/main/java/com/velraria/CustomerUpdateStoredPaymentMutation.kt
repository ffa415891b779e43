/*
 * Describes one GraphQL mutation that applies a CustomerStoredPaymentActions value to a single
 * stored payment, identified by property, token, correlation id and stored payment id. Apollo
 * calls serializeVariables to write the five constructor values as variables. It sends the
 * document or its id, then decodes the reply through adapter() into Data, whose only field is a
 * nullable string.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.CustomerUpdateStoredPaymentMutation_ResponseAdapter
import com.velraria.adapter.CustomerUpdateStoredPaymentMutation_VariablesAdapter
import com.velraria.selections.CustomerUpdateStoredPaymentMutationSelections
import com.velraria.type.CustomerStoredPaymentActions

data class CustomerUpdateStoredPaymentMutation(
  val propertyId: String,
  val token: String,
  val correlationId: String,
  val storedPaymentId: String,
  val action: CustomerStoredPaymentActions,
) : Mutation<CustomerUpdateStoredPaymentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this instance to the variables adapter, which writes its five properties as JSON
   * variables; none can be null, matching the String! and CustomerStoredPaymentActions! types
   * declared in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CustomerUpdateStoredPaymentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CustomerUpdateStoredPaymentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name="data", type=com.velraria.type.Mutation.type)
      .selections(CustomerUpdateStoredPaymentMutationSelections.__root).build()

  /**
   * Holds the scalar returned by updateCustomerStoredPayment, which is null whenever the server
   * returns null for that field.
   */
  data class Data(
    val updateCustomerStoredPayment: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "ef6920e07dea04d7f0a6a0b54a4bc6397c25f83c1c7ac992c6cc0c841579fd96"

    /**
     * This is a getter rather than a const. Each ${'$'} puts a literal dollar sign into the text,
     * so Kotlin does not read $propertyId as a string template and the GraphQL variable syntax
     * survives.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CustomerUpdateStoredPayment(${'$'}propertyId: String!, ${'$'}token: String!, ${'$'}correlationId: String!, ${'$'}storedPaymentId: String!, ${'$'}action: CustomerStoredPaymentActions!) { updateCustomerStoredPayment(action: ${'$'}action, storedPaymentId: ${'$'}storedPaymentId, propertyId: ${'$'}propertyId, token: ${'$'}token, correlationId: ${'$'}correlationId) }"

    const val OPERATION_NAME: String = "CustomerUpdateStoredPayment"
  }
}
