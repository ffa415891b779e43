/*
 * Writes the variables of CustomerProfileUpdateMutation as JSON: two required strings, then a
 * request object that is sent only when it has been set.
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
import com.velraria.CustomerProfileUpdateMutation
import com.velraria.type.adapter.CustomerProfileInput_InputAdapter

public object CustomerProfileUpdateMutation_VariablesAdapter : Adapter<CustomerProfileUpdateMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerProfileUpdateMutation {
    // Throws every time, because these variables are written and never read.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerProfileUpdateMutation,
  ) {
    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    // An Optional.Absent request leaves out the request key entirely, while Optional.Present(null)
    // writes it as JSON null. In the adapter chain, present() unwraps the Optional, nullable()
    // permits the null, and obj() writes the profile input as a nested object.
    if (value.request is Optional.Present) {
      writer.name("request")
      CustomerProfileInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.request)
    }
  }
}
