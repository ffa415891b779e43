/*
 * Builds a GraphQL mutation that activates passes, sending a property id, token, list of
 * activations and correlation id, and reading back one result per pass. The Apollo runtime writes
 * the variables through serializeVariables, sends the text from document(), and parses the reply
 * through adapter() into Data. rootField() links that reply to the generated selection set.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.CustomerPassActivationMutation_ResponseAdapter
import com.velraria.selections.CustomerPassActivationMutationSelections
import com.velraria.type.PassActivation

/**
 * Activates a pass.
 */
data class CustomerPassActivationMutation(
  val propertyId: String,
  val token: String,
  val activations: List<PassActivation?>,
  val correlationId: String,
) : Mutation<CustomerPassActivationMutation.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * The document renames the server field passActivation to activatePass, so the response key is
   * activatePass, which matches the property in Data.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes all four constructor properties as JSON variables; null elements in activations are
    // allowed by the declared type [PassActivation]!.
    com.velraria.adapter.CustomerPassActivationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CustomerPassActivationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.velraria.type.Mutation.type
  ).selections(CustomerPassActivationMutationSelections.__root).build()

  /**
   * Both the list and each of its entries may be null, so callers must handle a missing list and
   * missing entries.
   */
  data class Data(
    val activatePass: List<ActivatePass?>?,
  ) : Mutation.Data

  data class ActivatePass(
    val passId: String?,
    val message: String?,
    val code: Int?,
  )

  companion object {
    const val OPERATION_ID: String = "9a0698f62bbc7dd3cdf5445d2b0735cf6c0459302ed01f7f10dbaa2b1d3dd6ae"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation CustomerPassActivation($propertyId: String!, $token: String!, $activations:
     * [PassActivation]!, $correlationId: String!) {
     *   activatePass: passActivation(propertyId: $propertyId, correlationId: $correlationId, token:
     *   $token, activations: $activations) {
     *     passId
     *     message
     *     code
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CustomerPassActivation(${'$'}propertyId: String!, ${'$'}token: String!, ${'$'}activations: [PassActivation]!, ${'$'}correlationId: String!) { activatePass: passActivation(propertyId: ${'$'}propertyId, correlationId: ${'$'}correlationId, token: ${'$'}token, activations: ${'$'}activations) { passId message code } }"

    /**
     * Matches the operation name written inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "CustomerPassActivation"
  }
}
