/*
 * Serialises PassUnlock into request JSON: passId on every call, and timestamp only when it is
 * set. Reading always throws, because the type is input-only.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.velraria.type.PassUnlock

public object PassUnlock_InputAdapter : Adapter<PassUnlock> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PassUnlock {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PassUnlock,
  ) {
    // passId is written unconditionally through the non-null StringAdapter.
    writer.name("passId")
    StringAdapter.toJson(writer, customScalarAdapters, value.passId)
    // The timestamp is an Int, so it is limited to 32 bits. An absent value leaves the key out,
    // while Present(null) writes an explicit null.
    if (value.timestamp is Optional.Present) {
      writer.name("timestamp")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.timestamp)
    }
  }
}
