/*
 * Writes an InputCustomTermsAndConditions as fields of a JSON input object that the caller has
 * already opened, and throws rather than parse one. Each of its three optional fields is emitted
 * only when Optional.Present, so an Absent field drops out of the request entirely.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.velraria.type.InputCustomTermsAndConditions

object InputCustomTermsAndConditions_InputAdapter : Adapter<InputCustomTermsAndConditions> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InputCustomTermsAndConditions {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InputCustomTermsAndConditions,
  ) {
    // Present(false) writes "isDraft":false, which is not the same as Absent: the false is sent,
    // while Absent omits the key.
    if (value.isDraft is Optional.Present) {
      writer.name("isDraft")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isDraft)
    }
    // The id and the name are written independently, and this adapter does not require either one.
    if (value.termsAndConditionsId is Optional.Present) {
      writer.name("termsAndConditionsId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.termsAndConditionsId)
    }
    if (value.termsAndConditionsName is Optional.Present) {
      writer.name("termsAndConditionsName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.termsAndConditionsName)
    }
  }
}
