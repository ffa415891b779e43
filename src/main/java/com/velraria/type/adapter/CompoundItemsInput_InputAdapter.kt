/*
 * Serializes a CompoundItemsInput into JSON fields, writing ticketId, qty and items on every call
 * and notes only when it is present; reading one back throws.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.velraria.type.CompoundItemsInput

public object CompoundItemsInput_InputAdapter : Adapter<CompoundItemsInput> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CompoundItemsInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CompoundItemsInput
  ) {
    // ticketId and qty use the non-null IntAdapter, so both always appear as JSON numbers and
    // neither can be null.
    writer.name("ticketId")
    IntAdapter.toJson(writer, customScalarAdapters, value.ticketId)
    writer.name("qty")
    IntAdapter.toJson(writer, customScalarAdapters, value.qty)
    writer.name("items")
    // items must be a list, but its elements may be null. Each non-null ReservationQtyInput is
    // written as a nested object, so listOf(a, null) becomes [{...}, null].
    ReservationQtyInput_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
    if (value.notes is Optional.Present) {
      writer.name("notes")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notes)
    }
  }
}
