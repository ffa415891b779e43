/*
 * Writes the map query's variables into a JSON object that the caller has opened. correlationId is
 * written on every call; propertyId and mapLocationId are written only when they are
 * Optional.Present, so an Absent optional leaves its name out of the output entirely.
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
import com.velraria.FetchMapLocationsQuery

/**
 * Writes the variables of [com.velraria.FetchMapLocationsQuery] as json; reading them back is not
 * supported. Optional variables are only written when present.
 *
 * @see [com.velraria.FetchMapLocationsQuery]
 */
object FetchMapLocationsQuery_VariablesAdapter : Adapter<FetchMapLocationsQuery> {
  /**
   * error() throws IllegalStateException whenever variables are decoded.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchMapLocationsQuery = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FetchMapLocationsQuery
  ) {
    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)
    // For example, Optional.Present("p1") writes "propertyId":"p1", and Present(null) writes
    // "propertyId":null. present() unwraps the Present before NullableStringAdapter writes the
    // inner value.
    if (value.propertyId is Optional.Present) {
      writer.name("propertyId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.propertyId)
    }
    // Checked on its own, so either optional can be sent without the other.
    if (value.mapLocationId is Optional.Present) {
      writer.name("mapLocationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.mapLocationId)
    }
  }
}
