/*
 * Describes a GraphQL mutation that logs a customer in from a token, a DeviceInput and a
 * correlation id, and returns a single nullable string from customerLogin. serializeVariables
 * writes all three values through the variables adapter. The document declares device as the
 * non-null input type DeviceInput!. adapter() decodes the reply into Data.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.CustomerLoginMutation_ResponseAdapter
import com.velraria.adapter.CustomerLoginMutation_VariablesAdapter
import com.velraria.selections.CustomerLoginMutationSelections
import com.velraria.type.DeviceInput

data class CustomerLoginMutation(
  val token: String,
  val device: DeviceInput,
  val correlationId: String
) : Mutation<CustomerLoginMutation.Data> {

    /**
     * customerLogin is a scalar with no sub-selection, so Data holds the string directly. It is
     * null when the server gives no value.
     */
    data class Data (
      public val customerLogin: String?
  ) : Mutation.Data {

  }

  public override fun id(): String = OPERATION_ID
  
  public override fun document(): String = OPERATION_DOCUMENT
  
  public override fun name(): String = OPERATION_NAME
  
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CustomerLoginMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      CustomerLoginMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.velraria.type.Mutation.type)
  .selections(CustomerLoginMutationSelections.__root)
  .build()

  companion object {
    public const val OPERATION_ID: String = "0ff170a529683c7f369216cb16915ef7e6a0f2828d6217a8f4e5bba5abd26b86"

    public const val OPERATION_NAME: String = "CustomerLogin"

    // The getter rebuilds the string on each read, and ${'$'} yields the literal dollar signs that
    // the GraphQL variable names need.
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation CustomerLogin(${'$'}token: String!, ${'$'}device: DeviceInput!, ${'$'}correlationId: String!) { customerLogin(token: ${'$'}token, device: ${'$'}device, correlationId: ${'$'}correlationId) }"
  }
}
