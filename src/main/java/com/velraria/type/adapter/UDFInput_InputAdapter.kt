/*
 * Writes a UDFInput as JSON object fields for the Apollo runtime, emitting a key only for fields
 * that are Optional.Present. It does not open or close the object itself, and reading throws
 * because the type only travels as input.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.type.UDFInput

object UDFInput_InputAdapter : Adapter<UDFInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UDFInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UDFInput,
  ) {
    // An Absent field writes no key, so the server sees it as omitted; Present(null) still writes
    // the key followed by a JSON null.
    if (value.uDFCategoryName is Optional.Present) {
      writer.name("UDFCategoryName")
      // present() unwraps the Optional before writing the inner string.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.uDFCategoryName)
    }
    if (value.uDFName is Optional.Present) {
      writer.name("UDFName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.uDFName)
    }
    if (value.uDFType is Optional.Present) {
      writer.name("UDFType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.uDFType)
    }
    if (value.uDFValue is Optional.Present) {
      writer.name("UDFValue")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.uDFValue)
    }
  }
}
