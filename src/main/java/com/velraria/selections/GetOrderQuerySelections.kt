/*
 * Describes, as a tree of Apollo compiled selections, the response shape of the order lookup: a
 * searchOrders field taking the bookingId, email and orderId variables, its list of orders, and
 * under each order the ticket items, a confirmation and a tour booking. Each private list is the
 * selection set of one field and is handed to that field's builder through .selections(), so the
 * tree is built from the leaves up and only __root is exposed. Kotlin initialises object
 * properties in declaration order, so every list must appear before any list that uses it, or the
 * builder would receive null.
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
import com.velraria.fragment.selections.BookingProductsSelections
import com.velraria.type.BookingGuest
import com.velraria.type.BookingProducts
import com.velraria.type.GraphQLFloat
import com.velraria.type.GraphQLInt
import com.velraria.type.GraphQLString
import com.velraria.type.Order
import com.velraria.type.OrderConfirmation
import com.velraria.type.OrderItems
import com.velraria.type.PaginatedOrders
import com.velraria.type.RetunTrip
import com.velraria.type.TicketOrder
import com.velraria.type.TicketQty
import com.velraria.type.TourBooking

/**
 * Holds only immutable lists, built once on first access to the object, so every use of the query
 * shares the same instances.
 */
object GetOrderQuerySelections {
  /**
   * Ticket quantity rows, in which qty, ticketId and price are all nullable scalars, while
   * __typename is non-null because GraphQL always supplies it.
   */
  private val __qtys: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "qty",
      type = GraphQLInt.type
    )
      .build(),
    CompiledField.Builder(
      name = "ticketId",
      type = GraphQLInt.type
    )
      .build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    )
      .build(),
  )

  /**
   * One ticket order. Its qtys entry is a nullable list of nullable TicketQty objects using
   * __qtys, so the per-type counts arrive nested one level below each ticket.
   */
  private val __tickets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "tourId",
      type = GraphQLInt.type
    )
      .build(),
    CompiledField.Builder(
      name = "bookingTypeId",
      type = GraphQLInt.type
    )
      .build(),
    CompiledField.Builder(
      name = "date",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "qtys",
      type = TicketQty.type.list()
    )
      .selections(__qtys)
      .build(),
    CompiledField.Builder(
      name = "timedTicketTypeId",
      type = GraphQLInt.type
    )
      .build(),
  )

  /**
   * An order's items object carries nothing but its type name and the nullable ticket list.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "tickets",
      type = TicketOrder.type.list()
    )
      .selections(__tickets)
      .build(),
  )

  /**
   * Start and end times of a return trip. Unlike most of the sets here, it omits __typename.
   */
  private val __returnTrip: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startTime",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "endTime",
      type = GraphQLString.type
    )
      .build(),
  )

  /**
   * The fields selected directly are merged with those of the OrderConfirmation fragment. Because
   * the typeCondition and its only possible type both name OrderConfirmation, the fragment applies
   * whenever the returned object reports that __typename.
   */
  private val __confirmation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "tourDate",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "tourTimeEnd",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "tourTimeStart",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "tourName",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "departure",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "destination",
      type = GraphQLString.type
    )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "OrderConfirmation",
      possibleTypes = listOf("OrderConfirmation")
    )
      .selections(BookingConfirmationSelections.__root)
      .build(),
    CompiledField.Builder(
      name = "returnTrip",
      type = RetunTrip.type
    )
      .selections(__returnTrip)
      .build(),
  )

  /**
   * Each booking product selects only __typename plus the fields of
   * BookingProductsSelections.__root, applied through a fragment on BookingProducts. Any change to
   * that shared fragment changes what this query requests.
   */
  private val __BookingProducts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "BookingProducts",
      possibleTypes = listOf("BookingProducts")
    )
      .selections(BookingProductsSelections.__root)
      .build(),
  )

  /**
   * Guests carry just a name. GraphQL field names are case-sensitive, so the capitalised names
   * here and in __centamanBooking must stay exactly as written.
   */
  private val __BookingGuests: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "GuestName",
      type = GraphQLString.type
    )
      .build(),
  )

  /**
   * Booking products and guests, both as nullable lists, and this set selects no __typename.
   */
  private val __centamanBooking: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "BookingProducts",
      type = BookingProducts.type.list()
    )
      .selections(__BookingProducts)
      .build(),
    CompiledField.Builder(
      name = "BookingGuests",
      type = BookingGuest.type.list()
    )
      .selections(__BookingGuests)
      .build(),
  )

  /**
   * One order has four nullable string identifiers and three nested objects. Both confirmation and
   * centamanBooking take the correlationId variable, which is resolved from the operation's
   * variables at execution. The locale is a fixed literal, so every confirmation is requested as
   * en-us whatever the caller supplies.
   */
  private val __orders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "bookingId",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "orderId",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "items",
      type = OrderItems.type
    )
      .selections(__items)
      .build(),
    CompiledField.Builder(
      name = "confirmation",
      type = OrderConfirmation.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "correlationId",
          value = CompiledVariable("correlationId")
        )
          .build(),
        CompiledArgument.Builder(
          name = "locale",
          value = "en-us"
        )
          .build()
      ))
      .selections(__confirmation)
      .build(),
    CompiledField.Builder(
      name = "centamanBooking",
      type = TourBooking.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "correlationId",
          value = CompiledVariable("correlationId")
        )
          .build()
      ))
      .selections(__centamanBooking)
      .build(),
  )

  /**
   * Only the orders list of the paginated result is selected here, with no paging fields.
   */
  private val __searchOrders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orders",
      type = Order.type.list()
    )
      .selections(__orders)
      .build(),
  )

  /**
   * The single root field. bookingId, email and orderId are passed as variables, not literals, so
   * the operation must declare them under exactly these names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchOrders",
      type = PaginatedOrders.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "bookingId",
          value = CompiledVariable("bookingId")
        )
          .build(),
        CompiledArgument.Builder(
          name = "email",
          value = CompiledVariable("email")
        )
          .build(),
        CompiledArgument.Builder(
          name = "orderId",
          value = CompiledVariable("orderId")
        )
          .build()
      ))
      .selections(__searchOrders)
      .build()
  )
}
