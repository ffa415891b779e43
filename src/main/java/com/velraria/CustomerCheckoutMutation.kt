/*
 * Describes the GraphQL checkout mutation for a customer's ticket order. Its properties are the
 * operation variables, which the variables adapter writes out. The response adapter reads the
 * reply into Data, then Checkout, then Order, with its price summaries and passes. Everything else
 * in the request, such as source, node, locale, currency and the blank billing address parts, is
 * fixed inside OPERATION_DOCUMENT, so callers can change only the listed properties.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.CustomerCheckoutMutation_ResponseAdapter
import com.velraria.adapter.CustomerCheckoutMutation_VariablesAdapter
import com.velraria.selections.CustomerCheckoutMutationSelections
import com.velraria.type.Payment
import com.velraria.type.TicketReservationInput

data class CustomerCheckoutMutation(
  val propertyId: String,
  val token: String,
  val items: Optional<List<TicketReservationInput?>?> = Optional.Absent,
  val correlationId: String,
  val lastname: String,
  val firstname: String,
  val email: String,
  val payment: Payment,
  val costRateId: Int
) : Mutation<CustomerCheckoutMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter writes every property of this instance as a variable, matching the $-names
    // declared in OPERATION_DOCUMENT.
    CustomerCheckoutMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() lets the generated Data adapter parse the JSON object under the response's data key.
   */
  override fun adapter(): Adapter<Data> = CustomerCheckoutMutation_ResponseAdapter.Data.obj()

  /**
   * Root field named "data", typed as the schema's Mutation type and carrying the selection tree,
   * for code that walks responses by field rather than through the adapter.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.velraria.type.Mutation.type)
      .selections(selections = CustomerCheckoutMutationSelections.__root)
      .build()

  data class Data(
    val checkout: Checkout?
  ) : Mutation.Data

  /**
   * A reply can report failure through error and message, with order left null.
   */
  data class Checkout(
    val error: Boolean?,
    val message: String?,
    val order: Order?
  )

  data class Order(
    val customerId: String?,
    val email: String?,
    val orderId: String?,
    val summary: List<Summary?>?,
    val passes: List<Pass?>?
  )

  data class Summary(
    val subtotal: Double?,
    val tax: Double?,
    val total: Double?
  )

  /**
   * __typename is required because passes are read through the Pass fragment on Passes; pass holds
   * that fragment's fields.
   */
  data class Pass(
    val __typename: String,
    val pass: com.velraria.fragment.Pass
  )

  companion object {
    /**
     * Returned by id(), so it names this exact document for the server.
     */
    const val OPERATION_ID: String =
        "611a7cf585c8864f3a4bbce483c20f042ff5504e305ede90239c974344a44aff"

    /**
     * The lastname and firstname variables map to billingInfo lastName and firstName, and $items
     * is nested as items.tickets.
     */
    val OPERATION_DOCUMENT: String =
        "mutation CustomerCheckout(\$propertyId: String!, \$token: String!, \$items: [TicketReservationInput], \$correlationId: String!, \$lastname: String!, \$firstname: String!, \$email: String!, \$payment: Payment!, \$costRateId: Int!) { checkout(propertyId: \$propertyId, sourceId: \"android\", token: \$token, nodeId: 999, correlationId: \$correlationId, locale: \"en\", request: { costRateId: \$costRateId tourHoldRef: \"\" notes: \"\" officeComments: \"\" showPricesOnConfirm: true sendConfirmation: true payment: \$payment currency: \"USD\" billingInfo: { lastName: \$lastname city: \"\" phoneNumber: \"\" state: \"\" address: \"\" country: \"\" firstName: \$firstname email: \$email zip: \"\" }  items: { tickets: \$items }  } ) { error message order { customerId email orderId summary { subtotal tax total } passes { __typename ...Pass } } } }  fragment Pass on Passes { id customerId orderId bookingId activationDate validUntil date cancelled activations { deviceId timestamp } locks isUsable isActive price tax total propertyId productId bookingTypeId tourName product { pairedProducts settings { id value } translations { id values { id value } } } }"

    const val OPERATION_NAME: String = "CustomerCheckout"
  }
}
