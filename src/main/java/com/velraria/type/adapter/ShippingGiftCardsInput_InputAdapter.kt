/*
 * Writes a ShippingGiftCardsInput as the body of a GraphQL input object, emitting a string-or-null
 * key for each of its five properties that is Present and skipping those that are Absent. Reading
 * is not supported, and the caller supplies the surrounding braces.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.velraria.type.ShippingGiftCardsInput

public object ShippingGiftCardsInput_InputAdapter : Adapter<ShippingGiftCardsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShippingGiftCardsInput {
    // Throws on every call because this type is only sent, never parsed from a response.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShippingGiftCardsInput,
  ) {
    // Keys come out in the order of these checks, so with only id and productName present the body
    // is "id":...,"productName":... and nothing else.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.ticketId is Optional.Present) {
      writer.name("ticketId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.ticketId)
    }
    if (value.productName is Optional.Present) {
      writer.name("productName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.productName)
    }
    // ticketPrice goes out as a string like the rest: Present("25.00") writes
    // "ticketPrice":"25.00" with no numeric conversion.
    if (value.ticketPrice is Optional.Present) {
      writer.name("ticketPrice")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.ticketPrice)
    }
    if (value.internalName is Optional.Present) {
      writer.name("internalName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.internalName)
    }
  }
}
