/*
 * Writes a MileagePerRouteInput, made of two route strings and a mile count, as fields of a JSON
 * input object that the caller has already opened. Each field is emitted only when
 * Optional.Present, and deserialization always throws.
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
import com.velraria.type.MileagePerRouteInput

object MileagePerRouteInput_InputAdapter : Adapter<MileagePerRouteInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MileagePerRouteInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MileagePerRouteInput,
  ) {
    if (value.fromRoute is Optional.Present) {
      writer.name("fromRoute")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fromRoute)
    }
    if (value.toRoute is Optional.Present) {
      writer.name("toRoute")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.toRoute)
    }
    // miles is an integer. The route strings are not checked here, so an empty route or a pair
    // with the same start and end is passed on as given.
    if (value.miles is Optional.Present) {
      writer.name("miles")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.miles)
    }
  }
}
