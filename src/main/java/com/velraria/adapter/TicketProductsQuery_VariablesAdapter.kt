/*
 * Serializes the five TicketProductsQuery variables into a JSON object for the request; the
 * variables are only ever written, never parsed back.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.TicketProductsQuery

object TicketProductsQuery_VariablesAdapter : Adapter<TicketProductsQuery> {
  /**
   * Reading variables is not supported, and every call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketProductsQuery = throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketProductsQuery) {
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
    writer.name("bookingType")
    StringAdapter.toJson(writer, customScalarAdapters, value.bookingType)
    writer.name("date")
    StringAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)
    // costRateId goes out as a JSON number and the other four as strings, and because every
    // adapter here is non-nullable, all five keys are always written.
    writer.name("costRateId")
    IntAdapter.toJson(writer, customScalarAdapters, value.costRateId)
  }
}
