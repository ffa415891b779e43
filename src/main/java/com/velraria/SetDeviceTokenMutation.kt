/*
 * Describes a GraphQL mutation that assigns a device token to an order, with four required string
 * variables. serializeVariables writes those variables through the variables adapter. adapter()
 * reads the response into Data, whose single field holds the server's result. id, document and
 * name return fixed constants shared by all instances.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.SetDeviceTokenMutation_ResponseAdapter
import com.velraria.adapter.SetDeviceTokenMutation_VariablesAdapter
import com.velraria.selections.SetDeviceTokenMutationSelections
import java.io.IOException

data class SetDeviceTokenMutation(
  val propertyId: String,
  val orderId: String,
  val deviceToken: String,
  val correlationId: String,
) : Mutation<SetDeviceTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * JsonWriter can throw IOException while writing, and this method passes it on to the caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = SetDeviceTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = SetDeviceTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.velraria.type.Mutation.type)
    .selections(SetDeviceTokenMutationSelections.__root)
    .build()

  /**
   * The result is a nullable Boolean, so null, false and true are three distinct outcomes for
   * callers to handle.
   */
  data class Data(
    val assignDeviceTokenToOrder: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "4ae02f526b0cd56c07385a3d028e33bcb8f5f8e2fc80ca6bdbd15773001fddbe"

    /**
     * Every variable is declared String!, so each of the four properties must be sent with a
     * non-null value.
     */
    val OPERATION_DOCUMENT: String =
        "mutation setDeviceToken(${'$'}propertyId: String!, ${'$'}orderId: String!, ${'$'}deviceToken: String!, ${'$'}correlationId: String!) { assignDeviceTokenToOrder(propertyId: ${'$'}propertyId, orderId: ${'$'}orderId, deviceToken: ${'$'}deviceToken, correlationId: ${'$'}correlationId) }"

    const val OPERATION_NAME: String = "setDeviceToken"
  }
}
