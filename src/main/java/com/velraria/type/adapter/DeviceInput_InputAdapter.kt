/*
 * Writes a DeviceInput as GraphQL input-object fields: two optional strings and an optional list
 * of nested IdValueInput objects. Each field is written only when its Optional is Present, and the
 * caller supplies the enclosing object.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.velraria.type.DeviceInput

public object DeviceInput_InputAdapter : Adapter<DeviceInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeviceInput,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.deviceToken is Optional.Present) {
      writer.name("deviceToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceToken)
    }
    if (value.deviceInfo is Optional.Present) {
      writer.name("deviceInfo")
      // Read the chain from the inside out: obj() wraps each element in its own JSON object,
      // nullable() permits null elements, list() writes a JSON array, the outer nullable() permits
      // a null list, and present() unwraps the Optional. So Present(listOf(a, null)) writes
      // [{...}, null].
      IdValueInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.deviceInfo)
    }
  }
}
