/*
 * Converts the PassType enum to and from its JSON string. Reading goes through safeValueOf, and
 * writing emits rawValue.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.type.PassType

public object PassType_ResponseAdapter : Adapter<PassType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PassType {
    // The !! throws a NullPointerException on a JSON null instead of passing null on to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return PassType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PassType,
  ) {
    writer.value(value.rawValue)
  }
}
