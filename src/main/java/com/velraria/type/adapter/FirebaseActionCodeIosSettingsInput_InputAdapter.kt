/*
 * Writes a FirebaseActionCodeIosSettingsInput into request JSON as a single bundleId field. The
 * type is input-only, so reading one always throws.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.type.FirebaseActionCodeIosSettingsInput

public object FirebaseActionCodeIosSettingsInput_InputAdapter :
    Adapter<FirebaseActionCodeIosSettingsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FirebaseActionCodeIosSettingsInput {
    // Input types are only ever sent to the server, so a response never needs this path.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FirebaseActionCodeIosSettingsInput,
  ) {
    // bundleId is written on every call, with no presence check, through the non-null
    // StringAdapter.
    writer.name("bundleId")
    StringAdapter.toJson(writer, customScalarAdapters, value.bundleId)
  }
}
