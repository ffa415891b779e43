/*
 * Serializes the variables of CustomerUpdateAccountMutation: correlationId and propertyId as
 * required strings, then an optional account request object.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.velraria.CustomerUpdateAccountMutation
import com.velraria.type.adapter.CustomerAccountInput_InputAdapter

public object CustomerUpdateAccountMutation_VariablesAdapter : Adapter<CustomerUpdateAccountMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerUpdateAccountMutation {
    // Always fails with IllegalStateException, because variables are never parsed from JSON.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerUpdateAccountMutation,
  ) {
    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)

    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)

    // This check decides whether the request key exists at all: Absent omits it, Present(null)
    // writes null, and Present(input) goes through the adapter chain, where present() unwraps,
    // nullable() allows null and obj() nests the object.
    if (value.request is Optional.Present) {
      writer.name("request")
      CustomerAccountInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.request)
    }
  }
}
