/*
 * Serialises PassLock into request JSON. passId and deviceId are always written, in that order,
 * and timestamp only when it is set. Reading always throws, because the type is input-only.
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
import com.velraria.type.PassLock

public object PassLock_InputAdapter : Adapter<PassLock> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PassLock {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PassLock,
  ) {
    // Both ids go through the non-null StringAdapter with no presence check.
    writer.name("passId")
    StringAdapter.toJson(writer, customScalarAdapters, value.passId)
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    // The timestamp is a Kotlin Int, so only values that fit in 32 bits can be sent. An absent
    // value omits the key, while Present(null) writes a JSON null.
    if (value.timestamp is Optional.Present) {
      writer.name("timestamp")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.timestamp)
    }
  }
}
