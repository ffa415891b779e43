/*
 * Describes what the Uber trip checkout mutation asks for, as Apollo compiled selections. The path
 * is checkout response, then order, then Uber info, then a list of Uber events. Every object level
 * selects a non-null `__typename` so the client can tell which concrete type came back. Two
 * fields, `uberTripInfo` and `location`, are `AWSJSON` scalars, taken as opaque JSON with no
 * subselection.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.velraria.type.AWSJSON
import com.velraria.type.CheckoutResponse
import com.velraria.type.GraphQLInt
import com.velraria.type.GraphQLString
import com.velraria.type.Order
import com.velraria.type.UberEvent
import com.velraria.type.UberInfo

/**
 * Lists are declared innermost first, because object properties initialize in order and each
 * parent embeds the list above it.
 */
object UberTripCheckoutMutationSelections {
  /**
   * An event carries string ids, a status, an href and an int `eventTime`; all of these are
   * nullable. `location` is raw JSON.
   */
  private val __uberEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "eventId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "eventTime",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "eventType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "resourceId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "resourceHref",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "location",
      type = AWSJSON.type
    )
    .build()
  )

  /**
   * Uber info holds two request or payment ids, the trip JSON and the event list, which uses
   * `__uberEvents`.
   */
  private val __uberInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "uberRequestId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "uberHoldPaymentId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "uberTripInfo",
      type = AWSJSON.type
    )
    .build(),
    CompiledField.Builder(
      name = "uberEvents",
      type = UberEvent.type.list()
    )
    .selections(__uberEvents)
    .build()
  )

  /**
   * The order exposes its booking id, order id and email, plus the nested Uber info. The nested
   * `uberInfo` may be null, since its type has no `notNull()`.
   */
  private val __order: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "bookingId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "orderId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "uberInfo",
      type = UberInfo.type
    )
    .selections(__uberInfo)
    .build()
  )

  /**
   * The checkout response selects only its type name and the order.
   */
  private val __checkout: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "order",
      type = Order.type
    )
    .selections(__order)
    .build()
  )

  /**
   * `locale` is the literal "en-US" rather than a variable, so every checkout sends that locale.
   * The other seven arguments come from operation variables of the same names, including the
   * boolean-looking `skipPurchaseComplete`.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkout",
      type = CheckoutResponse.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "correlationId",
        value = CompiledVariable("correlationId")
      ).build(),
      CompiledArgument.Builder(
        name = "locale",
        value = "en-US"
      ).build(),
      CompiledArgument.Builder(
        name = "nodeId",
        value = CompiledVariable("nodeId")
      ).build(),
      CompiledArgument.Builder(
        name = "propertyId",
        value = CompiledVariable("propertyId")
      ).build(),
      CompiledArgument.Builder(
        name = "request",
        value = CompiledVariable("request")
      ).build(),
      CompiledArgument.Builder(
        name = "skipPurchaseComplete",
        value = CompiledVariable("skipPurchaseComplete")
      ).build(),
      CompiledArgument.Builder(
        name = "sourceId",
        value = CompiledVariable("sourceId")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    ))
    .selections(__checkout)
    .build()
  )
}
