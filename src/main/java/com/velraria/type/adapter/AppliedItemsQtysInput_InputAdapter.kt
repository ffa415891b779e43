/*
 * Serializes AppliedItemsQtysInput into JSON for a GraphQL request; it only writes, and reading
 * throws. Each of the four fields is written as a name and then a value, but only when it is
 * Optional.Present. Absent fields are left out entirely, while a Present null writes null. The
 * caller must open and close the surrounding JSON object, because toJson emits only names and
 * values.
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
import com.velraria.type.AppliedItemsQtysInput

object AppliedItemsQtysInput_InputAdapter : Adapter<AppliedItemsQtysInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliedItemsQtysInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppliedItemsQtysInput
  ) {
    if (value.ticketId is Optional.Present) {
      writer.name("ticketId")
      // present() unwraps the Optional before delegating to the string adapter; for example,
      // Present(null) writes "ticketId": null, while Absent skips both the name and the value.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ticketId)
    }
    if (value.qty is Optional.Present) {
      writer.name("qty")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.qty)
    }
    if (value.referenceNote is Optional.Present) {
      writer.name("referenceNote")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.referenceNote)
    }
    if (value.couponCode is Optional.Present) {
      writer.name("couponCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.couponCode)
    }
  }
}
