/*
 * Converts BookingConfirmation fragment data to and from JSON with Apollo adapters. The outer
 * adapter reads the lineItemsDesc field and hands each list element to the LineItemsDesc adapter.
 * That adapter reads __typename, rewinds the reader, and then lets the LineItemDesc adapter read
 * the same JSON object again. Writing mirrors this by putting __typename and the LineItemDesc
 * fields into one object.
 */
package com.velraria.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BookingConfirmationImpl_ResponseAdapter {
  object BookingConfirmation : Adapter<com.velraria.fragment.BookingConfirmation> {
    private val RESPONSE_NAMES: List<String> = listOf("lineItemsDesc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.velraria.fragment.BookingConfirmation {
      var _lineItemsDesc: List<com.velraria.fragment.BookingConfirmation.LineItemsDesc?>? = null
loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so the LineItemsDesc adapter can rewind it; the two
          // nullable wrappers accept null both for the whole list and for each element.
          0 -> _lineItemsDesc = LineItemsDesc.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.velraria.fragment.BookingConfirmation(
        lineItemsDesc = _lineItemsDesc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.velraria.fragment.BookingConfirmation) {
      writer.name("lineItemsDesc")
      LineItemsDesc.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.lineItemsDesc)
    }
  }

  object LineItemsDesc : Adapter<com.velraria.fragment.BookingConfirmation.LineItemsDesc> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.velraria.fragment.BookingConfirmation.LineItemsDesc {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding restarts the buffered object, so the LineItemDesc adapter can pick its own
      // fields from the start; this relies on the buffering set up by obj(true).
      reader.rewind()
      val lineItemDesc = LineItemDescImpl_ResponseAdapter.LineItemDesc.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object carried no __typename field.
      return com.velraria.fragment.BookingConfirmation.LineItemsDesc(
          __typename = __typename!!,
          lineItemDesc = lineItemDesc
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.velraria.fragment.BookingConfirmation.LineItemsDesc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written here because the LineItemDesc adapter writes its own fields into the
      // same JSON object, next to __typename.
      LineItemDescImpl_ResponseAdapter.LineItemDesc.toJson(writer, customScalarAdapters, value.lineItemDesc)
    }
  }
}
