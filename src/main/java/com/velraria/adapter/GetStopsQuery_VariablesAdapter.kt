/*
 * Writes the propertyId variable of GetStopsQuery into the request JSON, and rejects reading it
 * back.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.GetStopsQuery

public object GetStopsQuery_VariablesAdapter : Adapter<GetStopsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetStopsQuery {
    // Throws on every call, because the variables are never read from JSON.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetStopsQuery,
  ) {
    // One key, propertyId, is followed by its non-null string value through StringAdapter.
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
  }
}
