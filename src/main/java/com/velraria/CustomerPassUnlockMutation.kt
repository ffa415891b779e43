/*
 * Describes a GraphQL mutation that asks the server to unlock a list of passes at a property and
 * returns one result per pass. It follows the same layout as the query: properties become
 * variables through the variables adapter, and adapter() parses the response into Data. rootField
 * builds its field tree on the schema's Mutation type. The document aliases passUnlock as
 * unlockPass, so the Data field takes the alias name.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.CustomerPassUnlockMutation_ResponseAdapter
import com.velraria.adapter.CustomerPassUnlockMutation_VariablesAdapter
import com.velraria.selections.CustomerPassUnlockMutationSelections
import com.velraria.type.PassUnlock

/**
 * unlocks is required and fills the [PassUnlock]! variable; reason defaults to Optional.Absent, so
 * the variable is left out unless it is set.
 */
data class CustomerPassUnlockMutation(
  val propertyId: String,
  val correlationId: String,
  val token: String,
  val unlocks: List<PassUnlock>,
  val reason: Optional<String?> = Optional.Absent
) : Mutation<CustomerPassUnlockMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CustomerPassUnlockMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<Data> = CustomerPassUnlockMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField  = CompiledField.Builder(
    name = "data",
    type = com.velraria.type.Mutation.type
  )
  .selections(selections = CustomerPassUnlockMutationSelections.__root)
  .build()

  /**
   * Named after the alias unlockPass, not the server field passUnlock; the list and its entries
   * may each be null.
   */
  data class Data(
    val unlockPass: List<UnlockPass?>?
  ) : Mutation.Data

  /**
   * passId, message and code are all nullable, so a caller must check each one before using it.
   */
  data class UnlockPass(
    val passId: String?,
    val message: String?,
    val code: Int?
  )

  companion object {
    const val OPERATION_ID: String =
  "81b8b1bd86c95e79773ecff67b18309e7f916979010ff927d6420403ba7ab2d6"

    /**
     * mutation CustomerPassUnlock($propertyId: String!, $correlationId: String!, $token: String!,
     * $unlocks: [PassUnlock]!, $reason: String) {
     *   unlockPass: passUnlock(
     *     propertyId: $propertyId
     *     correlationId: $correlationId
     *     token: $token
     *     unlocks: $unlocks
     *     reason: $reason
     *   ) {
     *     passId
     *     message
     *     code
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String =
        """mutation CustomerPassUnlock(${'$'}propertyId: String!, ${'$'}correlationId: String!, ${'$'}token: String!, ${'$'}unlocks: [PassUnlock]!, ${'$'}reason: String) { unlockPass: passUnlock(propertyId: ${'$'}propertyId, correlationId: ${'$'}correlationId, token: ${'$'}token, unlocks: ${'$'}unlocks, reason: ${'$'}reason) { passId message code } }"""

    const val OPERATION_NAME: String =
        """CustomerPassUnlock"""
  }
}
