/*
 * Defines a GraphQL query that searches orders by optional booking id, email or order id, and
 * returns each order's ticket items, tour confirmation and booking products and guests. The class
 * itself carries the variables: serializeVariables passes this instance to the variables adapter
 * to write them as JSON. adapter() and rootField() tell the client how to read the response into
 * the nested data classes below. The required correlationId is sent once and reused by both the
 * confirmation and centamanBooking fields of the document.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.GetOrderQuery_ResponseAdapter
import com.velraria.adapter.GetOrderQuery_VariablesAdapter
import com.velraria.fragment.BookingConfirmation
import com.velraria.fragment.BookingProducts
import com.velraria.selections.GetOrderQuerySelections

/**
 * Optional.Absent defaults leave a search filter out of the request entirely.
 * Optional.Present(null) would send an explicit null instead.
 */
data class GetOrderQuery(
    val bookingId: Optional<String?> = Optional.Absent,
    val email: Optional<String?> = Optional.Absent,
    val orderId: Optional<String?> = Optional.Absent,
    val correlationId: String,
) : Query<GetOrderQuery.Data> {
  override fun `id`(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the four variables from this instance's properties, so the field names must stay in
   * step with the variable names declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetOrderQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the response's JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = GetOrderQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type. Its selections mirror the
   * fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(
        name = "data",
        type = com.velraria.type.Query.type
    )
    .selections(GetOrderQuerySelections.__root)
    .build()

  /**
   * Every level down to each order is nullable, so callers must handle a missing search result, a
   * missing list and null entries.
   */
  data class Data(
    val searchOrders: SearchOrders?,
  ) : Query.Data

  data class SearchOrders(
    val orders: List<Order?>?,
  )

  data class Order(
    val email: String?,
    val bookingId: String?,
    val propertyId: String?,
    val orderId: String?,
    val items: Items?,
    val confirmation: Confirmation?,
    val centamanBooking: CentamanBooking?,
  )

  data class Items(
    val __typename: String,
    val tickets: List<Ticket?>?,
  )

  /**
   * bookingConfirmation is non-null and holds the fields of the BookingConfirmation fragment
   * spread on the confirmation.
   */
  data class Confirmation(
    val __typename: String,
    val tourDate: String?,
    val tourTimeEnd: String?,
    val tourTimeStart: String?,
    val tourName: String?,
    val departure: String?,
    val destination: String?,
    val returnTrip: ReturnTrip?,
    val bookingConfirmation: BookingConfirmation,
  )

  data class CentamanBooking(
    val bookingProducts: List<BookingProduct?>?,
    val bookingGuests: List<BookingGuest?>?,
  )

  /**
   * Holds the fields of the BookingProducts fragment, which selects TourProductName, Quantity and
   * ProductID.
   */
  data class BookingProduct(
    val __typename: String,
    val bookingProducts: BookingProducts
  )

  data class BookingGuest(
    val guestName: String?,
  )

  data class ReturnTrip(
    val startTime: String?,
    val endTime: String?,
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

  companion object {
    const val OPERATION_ID: String =
        "5d9d66e7cd0f6c5748b5254e9988659ef13e108628c5cc698cd2eac9351cd77a"

    /**
     * The locale argument is fixed to en-us inside the document, so callers cannot choose another
     * locale. Both fragment definitions follow the operation in the same string.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getOrder(\$bookingId: String, \$email: String, \$orderId: String, \$correlationId: String!) { searchOrders(bookingId: \$bookingId, email: \$email, orderId: \$orderId) { orders { email bookingId propertyId orderId items { __typename tickets { __typename tourId bookingTypeId date qtys { __typename qty ticketId price } timedTicketTypeId } } confirmation(correlationId: \$correlationId, locale: \"en-us\") { __typename tourDate tourTimeEnd tourTimeStart tourName departure destination ...BookingConfirmation returnTrip { startTime endTime } } centamanBooking(correlationId: \$correlationId) { BookingProducts { __typename ...BookingProducts } BookingGuests { GuestName } } } } }  fragment LineItemDesc on LineItemsDesc { desc qty ticketDesc ticketPrice ticketId total isInsurance isTicket isEnhancement isCelebrationPackageEnh isBeverageEnh isFoodEnh isMerchEnh passType }  fragment BookingConfirmation on OrderConfirmation { lineItemsDesc { __typename ...LineItemDesc } }  fragment BookingProducts on BookingProducts { TourProductName Quantity ProductID }"

    /**
     * Must match the operation name getOrder declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "getOrder"
  }
}
