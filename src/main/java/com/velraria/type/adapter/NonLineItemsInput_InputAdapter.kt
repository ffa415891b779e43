/*
 * Writes a NonLineItemsInput, made of an id, a name and a description, as fields of a JSON input
 * object that the caller has already opened. Each field is emitted only when Optional.Present, and
 * reading from JSON always throws.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.velraria.type.NonLineItemsInput

object NonLineItemsInput_InputAdapter : Adapter<NonLineItemsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NonLineItemsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NonLineItemsInput,
  ) {
    // id is an integer while name and description are strings. Present(null) for id writes
    // "id":null instead of leaving the key out.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
  }
}
