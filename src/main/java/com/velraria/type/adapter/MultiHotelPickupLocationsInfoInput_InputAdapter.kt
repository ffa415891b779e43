/*
 * Writes a MultiHotelPickupLocationsInfoInput as entries of a JSON input object that the caller
 * has already opened, and always throws when asked to read one. Its five optional fields are
 * checked one at a time in a fixed order, and each key appears only for an Optional.Present value.
 * Present(null) writes an explicit JSON null.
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
import com.velraria.type.MultiHotelPickupLocationsInfoInput

object MultiHotelPickupLocationsInfoInput_InputAdapter : Adapter<MultiHotelPickupLocationsInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MultiHotelPickupLocationsInfoInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MultiHotelPickupLocationsInfoInput,
  ) {
    if (value.pickupLocation is Optional.Present) {
      writer.name("pickupLocation")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.pickupLocation)
    }
    if (value.leadAttendee is Optional.Present) {
      writer.name("leadAttendee")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.leadAttendee)
    }
    if (value.attendeeCount is Optional.Present) {
      writer.name("attendeeCount")
      // attendeeCount is the only integer field. Zero and negative counts are written as given,
      // because no range is checked.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.attendeeCount)
    }
    if (value.serverName is Optional.Present) {
      writer.name("serverName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.serverName)
    }
    if (value.tableNumbers is Optional.Present) {
      writer.name("tableNumbers")
      // tableNumbers is a single string, not a list, so any grouping of several table numbers must
      // be inside the string the caller supplies.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.tableNumbers)
    }
  }
}
