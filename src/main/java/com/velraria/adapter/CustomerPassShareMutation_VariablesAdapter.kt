/*
 * Writes the five variables of CustomerPassShareMutation as JSON: four required strings and a list
 * of pass IDs.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.velraria.CustomerPassShareMutation

/**
 * Writes the mutation's variables as JSON; this adapter is only used for sending, never for
 * reading.
 */
public object CustomerPassShareMutation_VariablesAdapter : Adapter<CustomerPassShareMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerPassShareMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerPassShareMutation,
  ) {
    // Keys go out in the order propertyId, correlationId, token, passIds, email, and the
    // StringAdapter fields take only non-null strings.
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)

    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("passIds")
    // list() turns the element adapter into one that writes a JSON array. The list itself must be
    // present, but any entry may be null and is then written as JSON null, and an empty list
    // becomes [].
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.passIds)

    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
