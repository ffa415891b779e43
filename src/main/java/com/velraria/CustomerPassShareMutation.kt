package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.CustomerPassShareMutation_ResponseAdapter
import com.velraria.selections.CustomerPassShareMutationSelections

/**
 * Share passes with an email address.
 */
data class CustomerPassShareMutation(
  val propertyId: String,
  val correlationId: String,
  val token: String,
  val passIds: List<String?>,
  val email: String,
) : Mutation<CustomerPassShareMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    com.velraria.adapter.CustomerPassShareMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CustomerPassShareMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.velraria.type.Mutation.type
  ).selections(CustomerPassShareMutationSelections.__root).build()

  /**
   * @param sharePass The result of the share.
   */
  data class Data(
    val sharePass: SharePass?,
  ) : Mutation.Data

  /**
   * error is a nullable flag, so a null must not be read as false.
   */
  data class SharePass(
    val error: Boolean?,
    val message: String?,
  )

  companion object {
    const val OPERATION_ID: String = "2e7b5224fcbb23bc3c8734f56fee2b8893fce61d64fafd02defc56cc17bed534"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation CustomerPassShare($propertyId: String!, $correlationId: String!, $token: String!, $passIds:
     * [String]!, $email: String!) {
     *   sharePass: passShare(propertyId: $propertyId, correlationId: $correlationId, token: $token, passIds:
     *   $passIds, email: $email) {
     *     error
     *     message
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CustomerPassShare(${'$'}propertyId: String!, ${'$'}correlationId: String!, ${'$'}token: String!, ${'$'}passIds: [String]!, ${'$'}email: String!) { sharePass: passShare(propertyId: ${'$'}propertyId, correlationId: ${'$'}correlationId, token: ${'$'}token, passIds: ${'$'}passIds, email: ${'$'}email) { error message } }"

    const val OPERATION_NAME: String = "CustomerPassShare"
  }
}
