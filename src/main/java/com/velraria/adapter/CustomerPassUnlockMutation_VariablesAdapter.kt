/*
 * Writes the variables of CustomerPassUnlockMutation: propertyId, correlationId and token as
 * required strings, unlocks as a required list, and reason only when it was supplied. fromJson
 * always throws, because these variables are only written and never read back.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.velraria.CustomerPassUnlockMutation
import com.velraria.type.adapter.PassUnlock_InputAdapter

public object CustomerPassUnlockMutation_VariablesAdapter : Adapter<CustomerPassUnlockMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerPassUnlockMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerPassUnlockMutation,
  ) {
    writer.name("propertyId")
    // StringAdapter takes a non-null String, so each of these three values must be set before the
    // variables are written.
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)

    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("unlocks")
    // The list itself is required, but its entries may be null; each non-null entry is written as
    // an object by the PassUnlock input adapter.
    PassUnlock_InputAdapter.obj().nullable().list().toJson(writer,
        customScalarAdapters, value.unlocks)
    // With Optional.Absent the key is skipped, while Optional.Present(null) still sends "reason":
    // null.
    if (value.reason is Optional.Present) {
      writer.name("reason")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
