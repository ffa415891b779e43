/*
 * Writes the query's variables into a JSON object the caller has already opened, and never
 * supports reading them back. Five required strings are always written, and two optional ones are
 * written only when set.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.velraria.TicketEnabledDatesQuery

public object TicketEnabledDatesQuery_VariablesAdapter : Adapter<TicketEnabledDatesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TicketEnabledDatesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TicketEnabledDatesQuery,
  ) {
    // Absent leaves the key out entirely, while Present(null) writes an explicit null. present()
    // unwraps the Optional, so only the inner string or null reaches the writer.
    if (value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }

    // These keys use the non-null adapter and are written on every call.
    writer.name("bookingTypeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.bookingTypeId)

    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)

    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)

    writer.name("startDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.startDate)

    writer.name("endDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.endDate)

    // Same rule as for token: firstMonth appears only when the caller set it, and it comes last,
    // after endDate.
    if (value.firstMonth is Optional.Present) {
      writer.name("firstMonth")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstMonth)
    }
  }
}
