/*
 * Maps the GiftcardBonus enum to its JSON string and back. Reading goes through safeValueOf, and
 * writing emits rawValue.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.type.GiftcardBonus

public object GiftcardBonus_ResponseAdapter : Adapter<GiftcardBonus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GiftcardBonus {
    // A JSON null fails here at the !! with a NullPointerException, before any enum lookup.
    val rawValue = reader.nextString()!!
    return GiftcardBonus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GiftcardBonus,
  ) {
    writer.value(value.rawValue)
  }
}
