/*
 * Writes a PassActivation as the fields of a GraphQL input object and, like the other input
 * adapters, throws if asked to read one. Unlike them, it has two required fields, passId and
 * deviceId, which are written first and without any check. Five optional fields follow, and each
 * appears only when it is Optional.Present.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.velraria.type.PassActivation

object PassActivation_InputAdapter : Adapter<PassActivation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PassActivation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PassActivation,
  ) {
    // passId and deviceId use the non-null StringAdapter with no Optional check, so every
    // serialized activation carries both keys.
    writer.name("passId")
    StringAdapter.toJson(writer, customScalarAdapters, value.passId)
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    if (value.timestamp is Optional.Present) {
      writer.name("timestamp")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.timestamp)
    }
    // lat and long are separate Optionals, so one coordinate can be sent without the other. The
    // key for the second coordinate is exactly "long".
    if (value.lat is Optional.Present) {
      writer.name("lat")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.lat)
    }
    if (value.long is Optional.Present) {
      writer.name("long")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.long)
    }
    if (value.pickupStopId is Optional.Present) {
      writer.name("pickupStopId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pickupStopId)
    }
    if (value.dropOffStopId is Optional.Present) {
      writer.name("dropOffStopId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.dropOffStopId)
    }
  }
}
