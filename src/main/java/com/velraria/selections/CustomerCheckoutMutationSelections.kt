/*
 * Describes, for Apollo's runtime, the fields selected by the checkout mutation and the arguments
 * it sends. The response is read as an error flag and message plus an order with its identifiers,
 * summary totals and passes. The pass fields come from a shared fragment selection in
 * PassSelections, picked by the __typename value. Most of the request object is fixed in the
 * operation, and only the buyer, payment, items and session values come from variables.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.velraria.fragment.selections.PassSelections
import com.velraria.type.CheckoutResponse
import com.velraria.type.GraphQLBoolean
import com.velraria.type.GraphQLFloat
import com.velraria.type.GraphQLString
import com.velraria.type.Order
import com.velraria.type.OrderSummary
import com.velraria.type.Passes

object CustomerCheckoutMutationSelections {
  /**
   * Summary entries come back as a list, each with its own subtotal, tax and total.
   */
  private val __summary: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "subtotal",
      type = GraphQLFloat.type
  ).build(),
      CompiledField.Builder(
      name = "tax",
      type = GraphQLFloat.type
  ).build(),
      CompiledField.Builder(
      name = "total",
      type = GraphQLFloat.type
  ).build()
  )

  /**
   * __typename is requested as non-null so the parser can check it against "Passes" before
   * applying the shared fragment's fields from PassSelections.__root.
   */
  private val __passes: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
  ).build(),
      CompiledFragment.Builder(
      typeCondition = "Passes",
      possibleTypes = listOf("Passes")
  ).selections(
      selections = PassSelections.__root
  ).build()
  )

  private val __order: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "customerId",
      type = GraphQLString.type
  ).build(),
      CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
  ).build(),
      CompiledField.Builder(
      name = "orderId",
      type = GraphQLString.type
  ).build(),
      CompiledField.Builder(
      name = "summary",
      type = OrderSummary.type.list()
  ).selections(
      selections = __summary
  ).build(),
      CompiledField.Builder(
      name = "passes",
      type = Passes.type.list()
  ).selections(
      selections = __passes
  ).build()
  )

  /**
   * error and message are selected beside order, so a failed checkout can still be read even when
   * order is null.
   */
  private val __checkout: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "error",
      type = GraphQLBoolean.type
  ).build(),
      CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
  ).build(),
      CompiledField.Builder(
      name = "order",
      type = Order.type
  ).selections(
      selections = __order
  ).build()
  )

  /**
   * Only correlationId, propertyId, costRateId, payment, lastname, firstname, email, items and
   * token are variables. Locale, nodeId, sourceId, currency, the confirmation flags and the empty
   * billing and note fields are constants sent with every checkout. The lastname and firstname
   * variables fill the lastName and firstName keys, and the items variable is placed under
   * items.tickets.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "checkout",
      type = CheckoutResponse.type
  ).arguments(listOf(
      CompiledArgument.Builder("correlationId", CompiledVariable("correlationId")).build(),
      CompiledArgument.Builder("locale", "en").build(),
      CompiledArgument.Builder("nodeId", 999).build(),
      CompiledArgument.Builder("propertyId", CompiledVariable("propertyId")).build(),
      CompiledArgument.Builder("request", mapOf<String, Any?>(
      "costRateId" to CompiledVariable("costRateId"),
      "tourHoldRef" to "",
      "notes" to "",
      "officeComments" to "",
      "showPricesOnConfirm" to true,
      "sendConfirmation" to true,
      "payment" to CompiledVariable("payment"),
      "currency" to "USD",
      "billingInfo" to mapOf<String, Any?>(
        "lastName" to CompiledVariable("lastname"),
        "city" to "",
        "phoneNumber" to "",
        "state" to "",
        "address" to "",
        "country" to "",
        "firstName" to CompiledVariable("firstname"),
        "email" to CompiledVariable("email"),
        "zip" to ""
        ),
      "items" to mapOf<String, Any?>(
        "tickets" to CompiledVariable("items")
        )
      )).build(),
      CompiledArgument.Builder("sourceId", "android").build(),
      CompiledArgument.Builder("token", CompiledVariable("token")).build()
      )).selections(
      selections = __checkout
  ).build()
  )
}
