package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.TicketProductsQuery_ResponseAdapter
import com.velraria.adapter.TicketProductsQuery_VariablesAdapter
import com.velraria.selections.TicketProductsQuerySelections

/**
 * Returns ticket availability data for a given property, booking type, date, and cost
 * rate.
 */
data class TicketProductsQuery(
  val propertyId: String,
  val bookingType: String,
  val date: String,
  val correlationId: String,
  val costRateId: Int,
) : Query<TicketProductsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * All five variables are non-null in the document, and $propertyId is sent once but used twice:
   * for ticketAvailability and again for productInfo.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TicketProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads a whole JSON object for the response.
   */
  override fun adapter(): Adapter<Data> = TicketProductsQuery_ResponseAdapter.Data.obj()

  /**
   * The root selections must mirror OPERATION_DOCUMENT, because they describe the same fields for
   * consumers that read this tree instead of the query text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.velraria.type.Query.type
  )
    .selections(TicketProductsQuerySelections.__root)
    .build()

  /**
   * @param ticketAvailability Returns an array of ticket availability objects.
   */
  data class Data(
    val ticketAvailability: List<TicketAvailability?>?,
  ) : Query.Data

  /**
   * Every field and every list element may be null, so callers must handle a missing entry at each
   * level.
   */
  data class TicketAvailability(
    /**
     * The timed ticket type ID associated with the ticket.
     */
    val timedTicketTypeId: Int?,
    /**
     * The booking type ID for which the ticket is available.
     */
    val bookingTypeId: Int?,
    /**
     * An array of ticket data objects containing information about available
     * tickets.
     */
    val ticketsData: List<TicketsDatum?>?,
  )

  /**
   * The document selects TicketId, TicketDescription, TicketPrice and SortOrder with capital first
   * letters, so the JSON keys differ from these property names. The matching is left to the
   * response adapter.
   */
  data class TicketsDatum(
    val ticketId: Int?,
    /**
     * The description of the ticket.
     */
    val ticketDescription: String?,
    /**
     * The price of the ticket.
     */
    val ticketPrice: Double?,
    /**
     * The sort order of the ticket.
     */
    val sortOrder: Int?,
    val productInfo: ProductInfo?,
  )

  /**
   * Returns product information including product ID, property ID, settings, and
   * translations.
   */
  data class ProductInfo(
    /**
     * The unique identifier of the product.
     */
    val id: String?,
    /**
     * The unique identifier of the property to which the product belongs.
     */
    val propertyId: String,
    /**
     * The ID of the product.
     */
    val productId: Int,
    /**
     * Returns an array of settings objects for the product.
     */
    val settings: List<Setting?>?,
    /**
     * Returns an array of translation objects for the product.
     */
    val translations: List<Translation?>?,
  )

  /**
   * Only id is guaranteed non-null; value may be absent.
   */
  data class Setting(
    /**
     * The unique identifier of the setting.
     */
    val id: String,
    /**
     * The value of the setting.
     */
    val value: String?,
  )

  data class Translation(
    /**
     * The unique identifier of the translation.
     */
    val id: String,
    /**
     * Returns an array of value objects for the translation.
     */
    val values: List<Value?>?,
  )

  data class Value(
    /**
     * The locale code for this translation value.
     */
    val id: String,
    /**
     * The value of the translation in the specified locale.
     */
    val value: String?,
  )

  companion object {
    /**
     * id() returns this fixed string, so it has to be changed together with OPERATION_DOCUMENT
     * whenever the query text changes.
     */
    const val OPERATION_ID: String =
        "55f13044633134ecd98f644d9bf34d8f117474291bdd279dbeb74cf8c48f75ca"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * query TicketProducts($propertyId: String!, $bookingType: String!, $date: String!,
     * $correlationId: String!, $costRateId: Int!) {
     *   ticketAvailability(propertyId: $propertyId, bookingType: $bookingType, date:
     * $date, correlationId: $correlationId, costRateId: $costRateId) {
     *     TimedTicketTypeId
     *     BookingTypeId
     *     ticketsData {
     *       TicketId
     *       TicketDescription
     *       TicketPrice
     *       SortOrder
     *       productInfo(propertyId: $propertyId) {
     *         id
     *         propertyId
     *         productId
     *         settings {
     *           id
     *           value
     *         }
     *         translations {
     *           id
     *           values {
     *             id
     *             value
     *           }
     *         }
     *       }
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query TicketProducts(\$propertyId: String!, \$bookingType: String!, \$date: String!, \$correlationId: String!, \$costRateId: Int!) { ticketAvailability(propertyId: \$propertyId, bookingType: \$bookingType, date: \$date, correlationId: \$correlationId, costRateId: \$costRateId) { TimedTicketTypeId BookingTypeId ticketsData { TicketId TicketDescription TicketPrice SortOrder productInfo(propertyId: \$propertyId) { id propertyId productId settings { id value } translations { id values { id value } } } } } }"

    /**
     * This must equal the operation name inside OPERATION_DOCUMENT ("query TicketProducts").
     */
    const val OPERATION_NAME: String = "TicketProducts"
  }
}
