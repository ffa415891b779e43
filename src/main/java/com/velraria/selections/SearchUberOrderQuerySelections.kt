/*
 * Describes the field tree of an order lookup by order id: searchOrders returns a paginated
 * wrapper whose orders list holds, for each order, scalar details plus nested items, summary,
 * confirmation, ride data and payment results. Lists are declared leaf first, because each one is
 * referenced by the list built above it and Kotlin initializes object properties in declaration
 * order. Every object level selects __typename, which gives the object's concrete type name that a
 * fragment's type condition is checked against. The only variables referenced are orderId at the
 * root and correlationId on confirmation; locale is written into the query as a literal.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.velraria.fragment.selections.BookingConfirmationSelections
import com.velraria.type.AWSJSON
import com.velraria.type.GraphQLBoolean
import com.velraria.type.GraphQLFloat
import com.velraria.type.GraphQLInt
import com.velraria.type.GraphQLString
import com.velraria.type.Order
import com.velraria.type.OrderConfirmation
import com.velraria.type.OrderItems
import com.velraria.type.OrderPaymentResult
import com.velraria.type.OrderSummary
import com.velraria.type.PaginatedOrders
import com.velraria.type.TicketOrder
import com.velraria.type.TicketQty
import com.velraria.type.UberEvent
import com.velraria.type.UberInfo

public object SearchUberOrderQuerySelections {
  /**
   * One quantity line of a ticket: count, ticket id and price. Price is a Float, while the other
   * two are Ints. This selection applies to each element of the qtys list.
   */
  private val __qtys: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "qty",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "ticketId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * One ticket booking inside an order's items. Its qtys list nests __qtys, so a single ticket can
   * carry several priced quantity lines, each with its own ticketId.
   */
  private val __tickets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tourId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "bookingTypeId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "qtys",
      type = TicketQty.type.list()
    ).selections(__qtys)
    .build(),
    CompiledField.Builder(
      name = "timedTicketTypeId",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * items is a single object, not a list, and only wraps the tickets list. The tickets themselves
   * sit one list level below, and their quantities one level further down.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tickets",
      type = TicketOrder.type.list()
    ).selections(__tickets)
    .build()
  )

  /**
   * Money totals as nullable Floats. Because summary is selected as a list on each order, one set
   * of subtotal, tax and total appears for each list element.
   */
  private val __summary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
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
   * Mixes fields listed here with those pulled in through BookingConfirmationSelections. The
   * inline fragment's type condition and its only possible type are both OrderConfirmation, the
   * same type the confirmation field is declared with. Its selections therefore apply to this
   * object alongside the plain fields around it.
   */
  private val __confirmation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tourName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tourCity",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tourAddress",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "departure",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "destination",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "boardingTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "boardTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "departTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dockTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fullName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "OrderConfirmation",
      possibleTypes = listOf("OrderConfirmation")
    ).selections(BookingConfirmationSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "tourDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bookingId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tourTimeStart",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tourTimeEnd",
      type = GraphQLString.type
    ).build()
  )

  /**
   * One event in a ride's history. eventTime is an Int, and location is the AWSJSON custom scalar,
   * so its JSON arrives as a single scalar value rather than as an object with selectable
   * subfields.
   */
  private val __uberEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "eventId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "eventTime",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "eventType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "resourceId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "resourceHref",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = AWSJSON.type
    ).build()
  )

  /**
   * Ride data for an order: uberTripInfo is another AWSJSON scalar, and uberEvents is a list whose
   * elements each use __uberEvents.
   */
  private val __uberInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uberRequestId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "uberHoldPaymentId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "uberTripInfo",
      type = AWSJSON.type
    ).build(),
    CompiledField.Builder(
      name = "uberEvents",
      type = UberEvent.type.list()
    ).selections(__uberEvents)
    .build()
  )

  /**
   * Only __typename and id are requested from each payment result. Because payment is a list on
   * the order, one order can report several results.
   */
  private val __payment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Per-order fields. notes, officeComments and invoices are lists of strings with no
   * subselection. confirmation is the only field here that takes arguments: correlationId comes
   * from an operation variable, and locale is the literal en-US, so a different locale means
   * editing this list, not passing another variable value.
   */
  private val __orders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "orderId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "customerId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bookingId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "accountingFreeze",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "expiration",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bookingNotes",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "notes",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "officeComments",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "companyId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "costRateId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sourceId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "loggedInUsername",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "showPricesOnConfirm",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "invoices",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = OrderItems.type
    ).selections(__items)
    .build(),
    CompiledField.Builder(
      name = "summary",
      type = OrderSummary.type.list()
    ).selections(__summary)
    .build(),
    CompiledField.Builder(
      name = "confirmation",
      type = OrderConfirmation.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "correlationId",
        value = CompiledVariable("correlationId")
      ).build(),
      CompiledArgument.Builder(
        name = "locale",
        value = """
        |en-US
        """.trimMargin()
      ).build()
    ))
    .selections(__confirmation)
    .build(),
    CompiledField.Builder(
      name = "uberInfo",
      type = UberInfo.type
    ).selections(__uberInfo)
    .build(),
    CompiledField.Builder(
      name = "payment",
      type = OrderPaymentResult.type.list()
    ).selections(__payment)
    .build()
  )

  /**
   * The paginated wrapper exposes only __typename and the orders list; no page or cursor fields
   * are selected.
   */
  private val __searchOrders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "orders",
      type = Order.type.list()
    ).selections(__orders)
    .build()
  )

  /**
   * Root entry point. orderId is the sole root argument and comes from the operation variable of
   * that name, while each order's confirmation field also reads the correlationId variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchOrders",
      type = PaginatedOrders.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "orderId",
        value = CompiledVariable("orderId")
      ).build()
    ))
    .selections(__searchOrders)
    .build()
  )
}
