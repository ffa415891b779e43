/*
 * Serializes the propertyId variable of GetProductsQuery into JSON, and cannot deserialize it.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.GetProductsQuery

public object GetProductsQuery_VariablesAdapter : Adapter<GetProductsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetProductsQuery {
    // Every call throws IllegalStateException, because these variables only go out with the
    // request.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetProductsQuery,
  ) {
    // writer.name must come before the value call, since the value is attached to the most recent
    // name.
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
  }
}
