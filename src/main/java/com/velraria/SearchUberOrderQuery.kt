/*
 * Defines a GraphQL query that looks up orders by order id and fetches their Uber trip details,
 * tickets, totals and a confirmation, for the Apollo Kotlin client. The client calls id, document
 * and name to build the request, and serializeVariables writes orderId and correlationId as its
 * JSON variables. It then decodes the response through adapter() into the nested data classes
 * below, which mirror the query's selection set field by field. rootField gives the client the
 * same selections for cache normalization.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.SearchUberOrderQuery_ResponseAdapter
import com.velraria.adapter.SearchUberOrderQuery_VariablesAdapter
import com.velraria.fragment.BookingConfirmation
import com.velraria.selections.SearchUberOrderQuerySelections

/**
 * Both constructor values are non-null because the document declares them as String!. The query
 * passes correlationId only to the confirmation field, not to searchOrders.
 */
data class SearchUberOrderQuery(
  val orderId: String,
  val correlationId: String,
) : Query<SearchUberOrderQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing the variables is left to the variables adapter, so a new constructor property reaches
   * the server only if that adapter also writes it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchUberOrderQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object at the response root.
   */
  override fun adapter(): Adapter<Data> = SearchUberOrderQuery_ResponseAdapter.Data.obj()

  /**
   * The selections here must match OPERATION_DOCUMENT, or cached records will not line up with
   * what the server returned.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.velraria.type.Query.type
  ).selections(SearchUberOrderQuerySelections.__root).build()

  /**
   * searchOrders is nullable, so an empty or failed lookup surfaces as null data, not as an
   * exception here.
   */
  data class Data(
    val searchOrders: SearchOrders?,
  ) : Query.Data

  data class SearchOrders(
    val __typename: String,
    val orders: List<Order?>?,
  )

  /**
   * All fields but __typename are nullable, so callers must handle each field being absent.
   */
  data class Order(
    val __typename: String,
    val orderId: String?,
    val customerId: String?,
    val bookingId: String?,
    val accountingFreeze: Boolean?,
    val expiration: String?,
    val email: String?,
    val bookingNotes: String?,
    val notes: List<String?>?,
    val officeComments: List<String?>?,
    val companyId: String?,
    val costRateId: String?,
    val propertyId: String?,
    val sourceId: String?,
    val currency: String?,
    val loggedInUsername: String?,
    val showPricesOnConfirm: Boolean?,
    val invoices: List<String?>?,
    val items: Items?,
    val summary: List<Summary?>?,
    val confirmation: Confirmation?,
    val uberInfo: UberInfo?,
    val payment: List<Payment?>?,
  )

  data class Items(
    val __typename: String,
    val tickets: List<Ticket?>?,
  )

  data class Ticket(
    val __typename: String,
    val tourId: Int?,
    val bookingTypeId: Int?,
    val date: String?,
    val qtys: List<Qty?>?,
    val timedTicketTypeId: Int?,
  )

  data class Qty(
    val __typename: String,
    val qty: Int?,
    val ticketId: Int?,
    val price: Double?,
  )

  data class Summary(
    val __typename: String,
    val subtotal: Double?,
    val tax: Double?,
    val total: Double?,
  )

  /**
   * bookingConfirmation holds the ...BookingConfirmation fragment spread. It is the only non-null
   * property here besides __typename.
   */
  data class Confirmation(
    val __typename: String,
    val tourName: String?,
    val tourCity: String?,
    val tourAddress: String?,
    val city: String?,
    val departure: String?,
    val destination: String?,
    val boardingTime: String?,
    val boardTime: String?,
    val departTime: String?,
    val dockTime: String?,
    val fullName: String?,
    val address: String?,
    val tourDate: String?,
    val bookingId: String?,
    val tourTimeStart: String?,
    val tourTimeEnd: String?,
    val bookingConfirmation: BookingConfirmation,
  )

  /**
   * uberTripInfo and UberEvent.location are typed Any?, so callers must check their runtime shape
   * before use.
   */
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

  data class Payment(
    val __typename: String,
    val id: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "9e09574e19f16346f8dd36c6ab0f79fb7218bcd10a6a421b751b42bbaf28c150"

    const val OPERATION_NAME: String = "searchUberOrder"

    // The getter rebuilds the string on every access. ${'$'} emits a literal dollar sign for the
    // GraphQL variables instead of a Kotlin template. Both fragment definitions come after the
    // query because GraphQL requires every spread fragment to be defined in the same document. The
    // confirmation locale is fixed here, not passed as a variable.
    val OPERATION_DOCUMENT: String
      get() = "query $OPERATION_NAME(${'$'}orderId: String!, ${'$'}correlationId: String!) { searchOrders(orderId: ${'$'}orderId) { __typename orders { __typename orderId customerId bookingId accountingFreeze expiration email bookingNotes notes officeComments companyId costRateId propertyId sourceId currency loggedInUsername showPricesOnConfirm invoices items { __typename tickets { __typename tourId bookingTypeId date qtys { __typename qty ticketId price } timedTicketTypeId } } summary { __typename subtotal tax total } confirmation(correlationId: ${'$'}correlationId, locale: \"en-US\") { __typename tourName tourCity tourAddress city departure destination boardingTime boardTime departTime dockTime fullName address ...BookingConfirmation tourDate bookingId tourTimeStart tourTimeEnd } uberInfo { __typename uberRequestId uberHoldPaymentId uberTripInfo uberEvents { __typename eventId eventTime eventType userId resourceId status resourceHref location } } payment { __typename id } } } }  fragment LineItemDesc on LineItemsDesc { desc qty ticketDesc ticketPrice ticketId total isInsurance isTicket isEnhancement isCelebrationPackageEnh isBeverageEnh isFoodEnh isMerchEnh passType }  fragment BookingConfirmation on OrderConfirmation { lineItemsDesc { __typename ...LineItemDesc } }"
  }
}
