/*
 * Describes the order history query as a tree of compiled selections. The root orderHistory field
 * takes five arguments and nests a page of orders, each with line items, barcodes, passes and a
 * return trip. Each private list is a sub-selection that the level above attaches with
 * selections(), so the tree is built bottom up. Apollo's normalized cache walks __root with the
 * operation's variables, and a field's arguments become part of that field's cache key.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.velraria.type.ConfirmationBarcode
import com.velraria.type.GraphQLBoolean
import com.velraria.type.GraphQLInt
import com.velraria.type.GraphQLString
import com.velraria.type.LineItemsDesc
import com.velraria.type.OrderHistory
import com.velraria.type.OrderHistoryResponse
import com.velraria.type.Passes
import com.velraria.type.RetunTrip

/**
 * Property initializers in this object run top to bottom, so every sub-selection must be declared
 * above the list that references it. Moving __orders above __barcodes, for example, would embed a
 * null where that list belongs.
 */
public object CustomerOrderHistoryQuerySelections {
  /**
   * Fields of each line item: qty is selected as a string, while ticketId is an integer.
   */
  private val __lineItemsDesc: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "qty",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ticketId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "ticketDesc",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields of each confirmation barcode, referenced only by an order's barcodes field. All eight
   * are scalars, so no deeper selection follows.
   */
  private val __barcodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "qr",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ticketNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "productName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "scanned",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "lastScanTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productId",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Fields of each pass under an order. Here bookingId is an integer and bookingTypeId a string,
   * the reverse of the order's own fields with the same names. validUntil and date are integers
   * rather than strings.
   */
  private val __passes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bookingId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "bookingTypeId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isUsable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "orderId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "timesUsed",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "validUntil",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "cancelled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Fields of an order's returnTrip object. Its type is not wrapped in list(), unlike the other
   * nested fields of an order, so each order has at most one.
   */
  private val __returnTrip: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "boardingDateTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "peakHours",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Fields of each order. barcodes and passes each carry their own correlationId argument, bound
   * to the same top-level variable. One variable value therefore reaches three levels of the tree,
   * and the cache entries for those two lists are keyed by it.
   */
  private val __orders: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bookingId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "orderId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "propertyId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "purchaseDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tourName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bookingTypeId",
      type = GraphQLInt.type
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
      name = "tourDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tourTimeStart",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lineItemsDesc",
      type = LineItemsDesc.type.list()
    ).selections(__lineItemsDesc).build(),
    CompiledField.Builder(
      name = "barcodes",
      type = ConfirmationBarcode.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "correlationId",
        value = CompiledVariable("correlationId")
      ).build()
    )).selections(__barcodes).build(),
    CompiledField.Builder(
      name = "fromStopId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "toStopId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "passes",
      type = Passes.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "correlationId",
        value = CompiledVariable("correlationId")
      ).build()
    )).selections(__passes).build(),
    CompiledField.Builder(
      name = "returnTrip",
      type = RetunTrip.type
    ).selections(__returnTrip).build()
  )

  /**
   * Wraps one page of results: a nullable list of OrderHistory objects plus a nextPage string
   * selected beside it.
   */
  private val __orderHistory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orders",
      type = OrderHistory.type.list()
    ).selections(__orders).build(),
    CompiledField.Builder(
      name = "nextPage",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The root binds its omniSearch argument to a variable named email, so the operation must
   * declare email, not omniSearch. The other four arguments read variables with their own names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orderHistory",
      type = OrderHistoryResponse.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "correlationId",
        value = CompiledVariable("correlationId")
      ).build(),
      CompiledArgument.Builder(
        name = "nextPage",
        value = CompiledVariable("nextPage")
      ).build(),
      CompiledArgument.Builder(
        name = "omniSearch",
        value = CompiledVariable("email")
      ).build(),
      CompiledArgument.Builder(
        name = "propertyIds",
        value = CompiledVariable("propertyIds")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    )).selections(__orderHistory).build()
  )
}
