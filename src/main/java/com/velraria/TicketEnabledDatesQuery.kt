/*
 * Defines a GraphQL query for the dates on which a booking type is enabled over a start and end
 * date range. Variables go out through the generated variables adapter. The reply is parsed into a
 * tree nested as years, then months, then per-day availability entries and day numbers. Only token
 * and firstMonth may be left out. Every other variable is required.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.adapter.TicketEnabledDatesQuery_ResponseAdapter
import com.velraria.adapter.TicketEnabledDatesQuery_VariablesAdapter
import com.velraria.selections.TicketEnabledDatesQuerySelections

public data class TicketEnabledDatesQuery(
  public val token: Optional<String?> = Optional.Absent,
  public val bookingTypeId: String,
  public val correlationId: String,
  public val propertyId: String,
  public val startDate: String,
  public val endDate: String,
  public val firstMonth: Optional<String?> = Optional.Absent,
) : Query<TicketEnabledDatesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    TicketEnabledDatesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = TicketEnabledDatesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.velraria.type.Query.type
  )
  .selections(TicketEnabledDatesQuerySelections.__root)
  .build()

  /**
   * Every level is nullable, both lists and their elements, so an empty or partly null reply
   * parses without error.
   */
  public data class Data(
    public val enabledDates: List<EnabledDate?>?,
  ) : Query.Data

  public data class EnabledDate(
    public val year: Int?,
    public val months: List<Month?>?,
  )

  /**
   * Each Month carries both a days list and an availability list of day/availability pairs, so a
   * day can appear in either list.
   */
  public data class Month(
    public val availability: List<Availability?>?,
    public val days: List<Int?>?,
    public val month: Int?,
  )

  public data class Availability(
    public val day: Int?,
    public val availability: Int?,
  )

  public companion object {
    public const val OPERATION_ID: String = "c46e7c8e8fdb337ad807658a095e09e83bce47da21d21e65d484063024641272"

    public const val OPERATION_NAME: String = "TicketEnabledDates"

    /**
     * The property bookingTypeId is passed to the argument named bookingType. The source argument
     * is fixed as the literal "android" and is not a variable.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query TicketEnabledDates(\$token: String, \$bookingTypeId: String!, \$correlationId: String!, \$propertyId: String!, \$startDate: String!, \$endDate: String!, \$firstMonth: String) { enabledDates(propertyId: \$propertyId, bookingType: \$bookingTypeId, startDate: \$startDate, endDate: \$endDate, correlationId: \$correlationId, source: \"android\", token: \$token, firstMonth: \$firstMonth) { year months { availability { day availability } days month } } }"
  }
}
