/*
 * Defines one GraphQL query for the Apollo Kotlin runtime. The three constructor values are
 * serialized as request variables. The companion object supplies the operation text, name and id,
 * and a response adapter parses the reply into the nested Data classes.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.PaymentMethodQuery_ResponseAdapter
import com.velraria.adapter.PaymentMethodQuery_VariablesAdapter
import com.velraria.selections.PaymentMethodQuerySelections

data class PaymentMethodQuery(
  val propertyId: String,
  val token: String,
  val correlationId: String,
) : Query<PaymentMethodQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * All three variables are non-null, which matches the String! types declared in the operation
   * text.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PaymentMethodQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PaymentMethodQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(name = "data", type =
        com.velraria.type.Query.type)
        .selections(PaymentMethodQuerySelections.__root)
        .build()
  }

  /**
   * A reply without a profile parses to Data(null).
   */
  data class Data(
    val customerProfile: CustomerProfile?,
  ) : Query.Data

  data class CustomerProfile(
    val id: String?,
    val firstName: String,
    val lastName: String,
    val email: String,
    val properties: List<Property?>?,
  )

  /**
   * The storedPayments list and each of its elements are nullable, so callers must check at both
   * levels.
   */
  data class Property(
    val costRate: Int?,
    val id: String?,
    val storedPayments: List<StoredPayment?>?,
  )

  data class StoredPayment(
    val id: String?,
    val cardNumber: String?,
    val cardType: String?,
    val expMonth: Int?,
    val expYear: Int?,
    val isDefault: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "eb85cb7ca5f4eedbe53199156a8ce4733e0836b499fc1f427c04fb537b5b6ab0"

    /**
     * The ${'$'} form writes a literal dollar sign, so the query variables are not read as Kotlin
     * string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query PaymentMethod(${'$'}propertyId: String!, ${'$'}token: String!, ${'$'}correlationId: String!) { customerProfile(propertyId: ${'$'}propertyId, token: ${'$'}token, correlationId: ${'$'}correlationId) { id firstName lastName email properties { costRate id storedPayments { id cardNumber cardType expMonth expYear isDefault } } } }"

    const val OPERATION_NAME: String = "PaymentMethod"
  }
}
