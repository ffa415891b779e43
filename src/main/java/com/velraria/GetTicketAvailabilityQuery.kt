/*
 * Describes a GraphQL query that fetches ticket availability for one property, booking type and
 * date through the Apollo runtime. The constructor values are the query variables, and
 * serializeVariables writes them to JSON through the variables adapter. The server response is
 * read by the adapter that adapter() returns into the nested Data classes, whose shape mirrors the
 * selection set in OPERATION_DOCUMENT. rootField describes the same selections as a compiled field
 * tree rooted at the Query type.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.GetTicketAvailabilityQuery_ResponseAdapter
import com.velraria.adapter.GetTicketAvailabilityQuery_VariablesAdapter
import com.velraria.selections.GetTicketAvailabilityQuerySelections
import java.io.IOException

/**
 * Only token is nullable in the document ($token: String) and so wrapped in Optional, defaulting
 * to Absent; the other four variables are non-null Strings and must always be given.
 */
data class GetTicketAvailabilityQuery(
  val token: Optional<String?> = Optional.Absent,
  val bookingTypeId: String,
  val correlationId: String,
  val date: String,
  val propertyId: String,
) : Query<GetTicketAvailabilityQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter; an IOException from the writer propagates to the
   * caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetTicketAvailabilityQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<GetTicketAvailabilityQuery.Data> =
      GetTicketAvailabilityQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema Query type; its selections must match the
   * document's selection set.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.velraria.type.Query.type
  )
    .selections(GetTicketAvailabilityQuerySelections.__root)
    .build()

  public data class Data(
    val ticketAvailabilityV2: TicketAvailabilityV2?,
  ) : Query.Data

  public data class Medium(
    val url: String,
    val type: String,
  )

  /**
   * Top-level product info, selected with correlationId and propertyId; ProductInfo1 is the
   * differently shaped per-ticket selection.
   */
  public data class ProductInfo(
    val productId: Int,
    val media: List<Medium?>?,
    val translations: List<Translation?>?,
    val settings: List<Setting?>?,
  )

  public data class ProductInfo1(
    val id: String?,
    val productId: Int,
    val propertyId: String,
    val settings: List<Setting1?>?,
    val translations: List<Translation1?>?,
  )

  public data class ProductType(
    val id: String?,
    val value: String?,
  )

  /**
   * Setting and Setting1 share a shape but stay separate types because they come from different
   * selection paths, as do Value and Value1.
   */
  public data class Setting(
    val id: String,
    val value: String?,
  )

  public data class Setting1(
    val id: String,
    val value: String?,
  )

  public data class Stop(
    val id: Int?,
    val name: String?,
  )

  /**
   * The document selects several of these with capitalised names, such as TimedTicketTypeId,
   * Capacity and StartDate; the properties are their lowerCamelCase forms. Every field is
   * nullable, so callers must handle null.
   */
  public data class TicketAvailability(
    val timedTicketTypeId: Int?,
    val bookingTypeId: Int?,
    val vacancy: Int?,
    val capacity: Int?,
    val cancelled: Boolean?,
    val ticketsData: List<TicketsDatum?>?,
    val startDate: String?,
    val startTime: String?,
    val endTime: String?,
    val pricing: String?,
    val fromStopId: Int?,
    val toStopId: Int?,
  )

  public data class TicketAvailabilityV2(
    val productInfo: List<ProductInfo?>?,
    val stops: List<Stop?>?,
    val ticketAvailability: List<TicketAvailability?>?,
  )

  /**
   * The per-ticket productInfo is selected with only propertyId and, unlike the top-level one,
   * also returns id and propertyId.
   */
  public data class TicketsDatum(
    val ticketId: Int?,
    val ticketPrice: Double?,
    val productTypes: List<ProductType?>?,
    val productInfo: ProductInfo1?,
  )

  public data class Translation(
    val id: String,
    val values: List<Value?>?,
  )

  public data class Translation1(
    val id: String,
    val values: List<Value1?>?,
  )

  public data class Value(
    val id: String,
    val value: String?,
  )

  public data class Value1(
    val id: String,
    val value: String?,
  )

  public companion object {
    // Returned by id(); it is a fixed string, so edits to OPERATION_DOCUMENT do not change it.
    public const val OPERATION_ID: String =
        "a4e6c50a9a9555117e430f2627813bc9f445dec690aaeb3d5b2ba13572aaec1a"

    // A getter, so the string is rebuilt on each access. The dollar signs are escaped so Kotlin
    // does not interpolate them. The source argument is fixed as "android", and correlationId and
    // propertyId are reused by the nested fields.
    public val OPERATION_DOCUMENT: String
      get() =
        "query GetTicketAvailability(\$token: String, \$bookingTypeId: String!, \$correlationId: String!, \$date: String!, \$propertyId: String!) { ticketAvailabilityV2(token: \$token, bookingType: \$bookingTypeId, correlationId: \$correlationId, date: \$date, propertyId: \$propertyId, source: \"android\") { productInfo(correlationId: \$correlationId, propertyId: \$propertyId) { productId media { url type } translations { id values { id value } } settings { id value } } stops(correlationId: \$correlationId, propertyId: \$propertyId) { id name } ticketAvailability { TimedTicketTypeId BookingTypeId vacancy Capacity Cancelled ticketsData { TicketId TicketPrice ProductTypes { id value } productInfo(propertyId: \$propertyId) { id productId propertyId settings { id value } translations { id values { id value } } } } StartDate StartTime EndTime pricing fromStopId toStopId } } }"

    // Must equal the operation name declared in OPERATION_DOCUMENT.
    public const val OPERATION_NAME: String = "GetTicketAvailability"
  }

}
