/*
 * Describes a GraphQL mutation that deletes the user tied to the given token and correlation id.
 * It returns the server's warning and error flags, a message and an id. The client sends the
 * document, serializes the two constructor values through serializeVariables, and decodes the
 * reply into Data via adapter().
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.CustomerDeleteUserMutation_ResponseAdapter
import com.velraria.adapter.CustomerDeleteUserMutation_VariablesAdapter
import com.velraria.selections.CustomerDeleteUserMutationSelections

data class CustomerDeleteUserMutation(
  val token: String,
  val correlationId: String
) : Mutation<CustomerDeleteUserMutation.Data> {

    /**
     * The outcome is reported in these fields as well as through any GraphQL errors. All four are
     * nullable, so a null warning or error flag is a distinct state and not the same as false.
     */
    data class DeleteUser (
      public val warning: Boolean?,
      public val error: Boolean?,
      public val message: String?,
      public val id: String?
  )
  {

  }

    data class Data (
      public val deleteUser: DeleteUser?
  ) : Mutation.Data {

  }

  public override fun id(): String = OPERATION_ID
  
  public override fun document(): String = OPERATION_DOCUMENT
  
  public override fun name(): String = OPERATION_NAME
  
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CustomerDeleteUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      CustomerDeleteUserMutation_ResponseAdapter.Data.obj()

  /**
   * Names the root "data", types it with the schema's Mutation type rather than Query, and
   * attaches the selection tree that matches the fields requested in the document.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.velraria.type.Mutation.type)
  .selections(CustomerDeleteUserMutationSelections.__root)
  .build()

  companion object {
    public const val OPERATION_ID: String = "73f80f1ddd57bbcf0b33284f2d7695de32e1a39af49eb4135f20b0b0ad753536"

    public const val OPERATION_NAME: String = "CustomerDeleteUser"

    public val OPERATION_DOCUMENT: String
      get() =
        "mutation CustomerDeleteUser(${'$'}token: String!, ${'$'}correlationId: String!) { deleteUser(token: ${'$'}token, correlationId: ${'$'}correlationId) { warning error message id } }"
  }
}
