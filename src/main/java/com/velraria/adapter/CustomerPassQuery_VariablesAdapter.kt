/*
 * Writes the variables of CustomerPassQuery as name/value pairs into a JSON object the caller has
 * opened, and rejects any attempt to read them. propertyId, token and correlationId are always
 * written, while customerEmail appears only when it is Optional.Present.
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
import com.velraria.CustomerPassQuery

public object CustomerPassQuery_VariablesAdapter : Adapter<CustomerPassQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerPassQuery {
    // Variables are only sent and never parsed, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerPassQuery,
  ) {
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)

    // Present(null) writes "customerEmail": null, while Absent omits the key entirely.
    if (value.customerEmail is Optional.Present) {
      writer.name("customerEmail")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.customerEmail)
    }
  }
}
