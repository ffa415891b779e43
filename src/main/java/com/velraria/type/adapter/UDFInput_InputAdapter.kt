package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.type.UDFInput

/**
 * Used only to write request variables; reading this input type back from a response is always an
 * error.
 */
object UDFInput_InputAdapter : Adapter<UDFInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UDFInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UDFInput,
  ) {
    // Absent fields are left out of the JSON object so the server treats them as unset, while
    // Present(null) writes an explicit null.
    if (value.UDFCategoryName is Optional.Present) {
      writer.name("UDFCategoryName")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.UDFCategoryName)
    }
    if (value.UDFName is Optional.Present) {
      writer.name("UDFName")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.UDFName)
    }
    if (value.UDFType is Optional.Present) {
      writer.name("UDFType")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.UDFType)
    }
    if (value.UDFValue is Optional.Present) {
      writer.name("UDFValue")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.UDFValue)
    }
  }
}
