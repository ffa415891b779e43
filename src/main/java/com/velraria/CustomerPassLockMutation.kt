package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.CustomerPassLockMutation_ResponseAdapter
import com.velraria.selections.CustomerPassLockMutationSelections
import com.velraria.type.PassLock

/**
 * Lock a pass. A reason can optionally be provided.
 */
data class CustomerPassLockMutation(
  val propertyId: String,
  val correlationId: String,
  val token: String,
  val locks: List<PassLock?>,
  val reason: Optional<String?> = Optional.Absent,
) : Mutation<CustomerPassLockMutation.Data> {
  /**
   * Tied to this exact document text, so it has to be kept in step with OPERATION_DOCUMENT
   * whenever the query changes.
   */
  override fun id(): String = OPERATION_ID

  /**
   * ${'$'} keeps Kotlin from treating the GraphQL variable names as string templates.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * When reason is left as Optional.Absent, it is omitted from the variables, while
   * Optional.Present(null) sends an explicit null. $reason is the only nullable variable in the
   * document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    com.velraria.adapter.CustomerPassLockMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CustomerPassLockMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.velraria.type.Mutation.type
  ).selections(CustomerPassLockMutationSelections.__root).build()

  /**
   * @param lockPass The results of the locking attempt.
   */
  data class Data(
    val lockPass: List<LockPass?>?,
  ) : Mutation.Data

  /**
   * Each entry reports one lock attempt. Every field is nullable, so callers must cope with a
   * missing passId, message or code.
   */
  data class LockPass(
    /**
     *  The pass id of the lock attempt.
     */
    val passId: String?,
    /**
     *  A message of the lock status.
     */
    val message: String?,
    /**
     *  The status code of the lock attempt.
     */
    val code: Int?,
  )

  companion object {
    const val OPERATION_ID: String = "3fbc1ef981170a0a41d4427b0e133cc01dd1418362448e42067193d5d29b50e2"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation CustomerPassLock($propertyId: String!, $correlationId: String!, $token: String!, $locks:
     * [PassLock]!, $reason: String) {
     *   lockPass: passLock(propertyId: $propertyId, correlationId: $correlationId, token: $token, locks:
     *   $locks, reason: $reason) {
     *     passId
     *     message
     *     code
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CustomerPassLock(${'$'}propertyId: String!, ${'$'}correlationId: String!, ${'$'}token: String!, ${'$'}locks: [PassLock]!, ${'$'}reason: String) { lockPass: passLock(propertyId: ${'$'}propertyId, correlationId: ${'$'}correlationId, token: ${'$'}token, locks: ${'$'}locks, reason: ${'$'}reason) { passId message code } }"

    const val OPERATION_NAME: String = "CustomerPassLock"
  }
}
