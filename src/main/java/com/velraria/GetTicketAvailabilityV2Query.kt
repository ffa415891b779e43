/*
 * Describes one ticket-availability GraphQL query as an Apollo Kotlin operation. The constructor
 * fields become the query variables, which the variables adapter writes to JSON, and the response
 * adapter reads the server reply into the nested Data classes. id(), document() and name()
 * identify the operation, and rootField() gives the selection tree rooted at the schema Query
 * type. The nested types follow the query shape: availability entries hold ticket data, and each
 * ticket has product info with settings and translations.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.adapter.GetTicketAvailabilityV2Query_ResponseAdapter
import com.velraria.adapter.GetTicketAvailabilityV2Query_VariablesAdapter
import com.velraria.selections.GetTicketAvailabilityV2QuerySelections
import org.intellij.lang.annotations.Language

/**
 * token defaults to Optional.Absent, which marks it as not given, unlike Optional.Present(null).
 */
data class GetTicketAvailabilityV2Query(
  val propertyId: String,
  val bookingType: String,
  val date: String,
  val correlationId: String,
  val costRateId: Int,
  val token: Optional<String?> = Optional.Absent,
) : Query<GetTicketAvailabilityV2Query.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetTicketAvailabilityV2Query_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetTicketAvailabilityV2Query_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data", typed as the schema Query, and takes its child selections from
   * the generated __root list.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.velraria.type.Query.type
  ).selections(selections =  GetTicketAvailabilityV2QuerySelections.__root).build()

  data class Data(
    val ticketAvailabilityV2: TicketAvailabilityV2?,
  ) : Query.Data

  data class TicketAvailabilityV2(
    val __typename: String,
    val ticketAvailability: List<TicketAvailability?>?,
  )

  /**
   * timedTicketTypeId and bookingTypeId correspond to the capitalized TimedTicketTypeId and
   * BookingTypeId in the query text.
   */
  data class TicketAvailability(
    val __typename: String,
    val timedTicketTypeId: Int?,
    val bookingTypeId: Int?,
    val ticketsData: List<TicketsDatum?>?,
  )

  /**
   * The Int, String and Double fields correspond to TicketId, TicketDescription, TicketPrice and
   * SortOrder in the query text.
   */
  data class TicketsDatum(
    val __typename: String,
    val ticketId: Int?,
    val ticketDescription: String?,
    val ticketPrice: Double?,
    val sortOrder: Int?,
    val productInfo: ProductInfo?,
  )

  /**
   * The query requests productInfo with the same propertyId variable as the top-level field.
   */
  data class ProductInfo(
    val __typename: String,
    val id: String?,
    val propertyId: String,
    val productId: Int,
    val settings: List<Setting?>?,
    val translations: List<Translation?>?,
  )

  data class Setting(
    val __typename: String,
    val id: String,
    val value: String?,
  )

  data class Translation(
    val __typename: String,
    val id: String,
    val values: List<Value?>?,
  )

  data class Value(
    val __typename: String,
    val id: String,
    val value: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "e31193c94338ee8a26862ca2d8c4c17927065fe0da80d7964608263aa0de3a41"

    /**
     * ${'$'} puts a literal dollar sign in the text, so variables read as $propertyId. The query
     * text fixes source to "ios" rather than passing it as a variable.
     */
    val OPERATION_DOCUMENT: String
      @Language("GraphQL")
      get() =
        "query getTicketAvailabilityV2(${'$'}propertyId: String!, ${'$'}bookingType: String!, ${'$'}date: String!, ${'$'}correlationId: String!, ${'$'}costRateId: Int!, ${'$'}token: String) { ticketAvailabilityV2(propertyId: ${'$'}propertyId, bookingType: ${'$'}bookingType, date: ${'$'}date, correlationId: ${'$'}correlationId, costRateId: ${'$'}costRateId, token: ${'$'}token, source: \"ios\") { __typename ticketAvailability { __typename TimedTicketTypeId BookingTypeId ticketsData { __typename TicketId TicketDescription TicketPrice SortOrder productInfo(propertyId: ${'$'}propertyId) { __typename id propertyId productId settings { __typename id value } translations { __typename id values { __typename id value } } } } } } }"

    /**
     * Matches the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "getTicketAvailabilityV2"
  }
}
