/*
 * Builds the JSON variables object sent with GetTicketAvailabilityV2Query and supports writing
 * only. toJson emits five required keys in a fixed order, then adds token only when the caller
 * supplied it.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.velraria.GetTicketAvailabilityV2Query

public object GetTicketAvailabilityV2Query_VariablesAdapter : Adapter<GetTicketAvailabilityV2Query> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTicketAvailabilityV2Query {
    // Reading always throws. These variables only go out with a request and are never parsed back.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTicketAvailabilityV2Query,
  ) {
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
    writer.name("bookingType")
    StringAdapter.toJson(writer, customScalarAdapters, value.bookingType)
    writer.name("date")
    StringAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)
    writer.name("costRateId")
    IntAdapter.toJson(writer, customScalarAdapters, value.costRateId)
    // An Optional.Absent token leaves the key out of the variables entirely.
    // Optional.Present(null) still writes the key, with an explicit JSON null from the nullable
    // adapter.
    if (value.token is Optional.Present) {
      writer.name("token")
      // present() unwraps the Optional.Present so the inner nullable string adapter receives the
      // bare String? value.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
  }
}
