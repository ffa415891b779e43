/*
 * Turns the propertyId variable of GetToursQuery into JSON for sending, and has no reading path.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.GetToursQuery

public object GetToursQuery_VariablesAdapter : Adapter<GetToursQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetToursQuery {
    // Always throws IllegalStateException, because the variables are output only.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetToursQuery,
  ) {
    // The name call and the StringAdapter call form one pair, and separating them would attach the
    // value to a different key.
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
  }
}
