/*
 * Describes one GraphQL query, CustomerOrderHistory, that fetches a customer's orders for a list
 * of property ids, along with each order's tickets, barcodes, passes and return trip. Apollo calls
 * serializeVariables to write the constructor values as query variables and sends the document or
 * its id. It then reads the JSON reply through adapter() into the nested classes below, with
 * rootField() describing the selection set. Every response field is nullable, so callers must
 * check each level before use.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.CustomerOrderHistoryQuery_ResponseAdapter
import com.velraria.adapter.CustomerOrderHistoryQuery_VariablesAdapter
import com.velraria.selections.CustomerOrderHistoryQuerySelections

/**
 * Each constructor value becomes one query variable. The document passes email to the omniSearch
 * argument, and it reuses correlationId for the barcodes and passes arguments. nextPage defaults
 * to Absent, so by default the variable is left out of the request rather than sent as null.
 */
data class CustomerOrderHistoryQuery(
  val propertyIds: List<String?>,
  val token: String,
  val correlationId: String,
  val email: String,
  val nextPage: Optional<String?> = Optional.Absent
) : Query<CustomerOrderHistoryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter reads this object's properties, so adding or renaming a constructor
   * property needs a matching change there.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CustomerOrderHistoryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CustomerOrderHistoryQuery_ResponseAdapter.Data.obj()

  /**
   * These selections describe the same fields as OPERATION_DOCUMENT, so the two must change
   * together.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.velraria.type.Query.type
  )
    .selections(CustomerOrderHistoryQuerySelections.__root)
    .build()

  data class Data(
    val orderHistory: OrderHistory?
  ) : Query.Data

  /**
   * nextPage here is a nullable String, the same type as the query's nextPage variable.
   */
  data class OrderHistory(
    val orders: List<Order?>?,
    val nextPage: String?
  )

  data class Order(
    val bookingId: String?,
    val orderId: String?,
    val propertyId: String?,
    val purchaseDate: String?,
    val tourName: String?,
    val bookingTypeId: Int?,
    val departure: String?,
    val destination: String?,
    val tourDate: String?,
    val tourTimeStart: String?,
    val lineItemsDesc: List<LineItemsDesc?>?,
    val barcodes: List<Barcode?>?,
    val fromStopId: Int?,
    val toStopId: Int?,
    val passes: List<Pass?>?,
    val returnTrip: ReturnTrip?
  )

  data class LineItemsDesc(
    val qty: String?,
    val ticketId: Int?,
    val ticketDesc: String?
  )

  data class Barcode(
    val qr: String?,
    val ticketNumber: String?,
    val active: Boolean?,
    val productName: String?,
    val scanned: Boolean?,
    val count: Int?,
    val lastScanTime: String?,
    val productId: Int?
  )

  /**
   * bookingTypeId is a String here but an Int on Order, and validUntil and date are Ints while
   * other dates are Strings, so values must be converted before comparing across classes.
   */
  data class Pass(
    val bookingId: Int?,
    val bookingTypeId: String?,
    val id: String?,
    val isActive: Boolean?,
    val isUsable: Boolean?,
    val orderId: String?,
    val productId: Int?,
    val propertyId: String?,
    val timesUsed: Int?,
    val validUntil: Int?,
    val cancelled: Boolean?,
    val date: Int?
  )

  data class ReturnTrip(
    val startDate: String?,
    val startTime: String?,
    val boardingDateTime: String?,
    val endTime: String?,
    val peakHours: Boolean?
  )

  companion object {
    /**
     * id() returns this fixed string. It is tied to the exact document text, so editing
     * OPERATION_DOCUMENT without updating it leaves the two out of step.
     */
    const val OPERATION_ID: String =
        "a3128c86698892b4812315d8d263c1b758afccc045f8c968a07cf5fa236c8a9f"

    const val OPERATION_NAME: String = "CustomerOrderHistory"

    /**
     * Each ${'$'} yields a literal dollar sign, because a bare $ would start a Kotlin string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CustomerOrderHistory(${'$'}propertyIds: [String]!, ${'$'}token: String!, ${'$'}correlationId: String!, ${'$'}email: String!, ${'$'}nextPage: String) { orderHistory(propertyIds: ${'$'}propertyIds, token: ${'$'}token, correlationId: ${'$'}correlationId, omniSearch: ${'$'}email, nextPage: ${'$'}nextPage) { orders { bookingId orderId propertyId purchaseDate tourName bookingTypeId departure destination tourDate tourTimeStart lineItemsDesc { qty ticketId ticketDesc } barcodes(correlationId: ${'$'}correlationId) { qr ticketNumber active productName scanned count lastScanTime productId } fromStopId toStopId passes(correlationId: ${'$'}correlationId) { bookingId bookingTypeId id isActive isUsable orderId productId propertyId timesUsed validUntil cancelled date } returnTrip { startDate startTime boardingDateTime endTime peakHours } } nextPage } }"
  }
}
