/*
 * Writes the orderId and correlationId variables of SearchUberOrderQuery as JSON, and cannot read
 * them back.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.SearchUberOrderQuery

public object SearchUberOrderQuery_VariablesAdapter : Adapter<SearchUberOrderQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchUberOrderQuery {
    // Always throws, because these variables are only sent.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchUberOrderQuery,
  ) {
    // orderId comes first, then correlationId, and both go through StringAdapter, so each must be
    // a non-null string.
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)

    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)
  }
}
