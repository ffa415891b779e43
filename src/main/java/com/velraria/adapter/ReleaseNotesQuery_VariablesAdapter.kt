/*
 * Writes the propertyId and correlationId variables of ReleaseNotesQuery as JSON pairs, and does
 * not support reading them.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.ReleaseNotesQuery

public object ReleaseNotesQuery_VariablesAdapter : Adapter<ReleaseNotesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReleaseNotesQuery {
    // Throws on every call, because the variables only travel outward.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReleaseNotesQuery,
  ) {
    // Two pairs go out, propertyId then correlationId, and each value is a non-null string written
    // by StringAdapter right after its key.
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)

    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)
  }
}
