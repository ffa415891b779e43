/*
 * Defines a GraphQL mutation that submits a checkout and reads back the resulting order with its
 * Uber trip details. The constructor properties are the operation's variables, and
 * serializeVariables hands the whole object to the generated variables adapter. The response
 * adapter parses the reply into the nested classes Data, Checkout, Order, UberInfo and UberEvent.
 * id, document and name return the constants in the companion object, so the document text and the
 * selections behind rootField have to describe the same fields.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.UberTripCheckoutMutation_ResponseAdapter
import com.velraria.adapter.UberTripCheckoutMutation_VariablesAdapter
import com.velraria.selections.UberTripCheckoutMutationSelections

data class UberTripCheckoutMutation(
  val propertyId: String,
  val correlationId: String,
  val sourceId: String,
  val nodeId: Optional<Int?> = Optional.Absent,
  val token: String,
  val request: com.velraria.type.Checkout,
  val skipPurchaseComplete: Optional<Boolean?> = Optional.Absent,
) : Mutation<UberTripCheckoutMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UberTripCheckoutMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UberTripCheckoutMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation root, and it carries the
   * generated selection tree for this operation's response.
   */
  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
        name = "data",
        type = com.velraria.type.Mutation.type
      ) 
      .selections(UberTripCheckoutMutationSelections.__root)
      .build()

  data class Data(
    val checkout: Checkout?,
  ) : Mutation.Data

  data class Checkout(
    val __typename: String,
    val order: Order?,
  )

  data class Order(
    val __typename: String,
    val bookingId: String?,
    val orderId: String?,
    val email: String?,
    val uberInfo: UberInfo?,
  )

  data class UberInfo(
    val __typename: String,
    val uberRequestId: String?,
    val uberHoldPaymentId: String?,
    val uberTripInfo: Any?,
    val uberEvents: List<UberEvent?>?,
  )

  data class UberEvent(
    val __typename: String,
    val eventId: String?,
    val eventTime: Int?,
    val eventType: String?,
    val userId: String?,
    val resourceId: String?,
    val status: String?,
    val resourceHref: String?,
    val location: Any?,
  )

  companion object {
    const val OPERATION_ID: String = "a11660ec95d3f3223bddbf351e5994b21d55984b24ae3165d7326af686465743"

    val OPERATION_DOCUMENT: String
      get() = "mutation uberTripCheckout(${'$'}propertyId: String!, ${'$'}correlationId: String!, ${'$'}sourceId: String!, ${'$'}nodeId: Int, ${'$'}token: String!, ${'$'}request: Checkout!, ${'$'}skipPurchaseComplete: Boolean) { checkout(propertyId: ${'$'}propertyId, correlationId: ${'$'}correlationId, sourceId: ${'$'}sourceId, nodeId: ${'$'}nodeId, token: ${'$'}token, locale: \"en-US\", request: ${'$'}request, skipPurchaseComplete: ${'$'}skipPurchaseComplete) { __typename order { __typename bookingId orderId email uberInfo { __typename uberRequestId uberHoldPaymentId uberTripInfo uberEvents { __typename eventId eventTime eventType userId resourceId status resourceHref location } } } } }"

    const val OPERATION_NAME: String = "uberTripCheckout"
  }
}
