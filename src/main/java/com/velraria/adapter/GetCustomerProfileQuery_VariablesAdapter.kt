/*
 * Writes the token variable of GetCustomerProfileQuery as JSON for a request, and refuses the
 * reverse direction.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.GetCustomerProfileQuery

public object GetCustomerProfileQuery_VariablesAdapter : Adapter<GetCustomerProfileQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCustomerProfileQuery {
    // Always throws, because variables are only ever serialized.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCustomerProfileQuery,
  ) {
    // The token key is written first and its value right after it through StringAdapter, which
    // expects a non-null string.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
