/*
 * Writes an ItemsRequestInput, whose three optional fields are nullable lists of nested input
 * objects. Each element is handed to its own item type's input adapter, and the adapter throws if
 * asked to deserialize.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.velraria.type.ItemsRequestInput

object ItemsRequestInput_InputAdapter : Adapter<ItemsRequestInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsRequestInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItemsRequestInput,
  ) {
    if (value.tickets is Optional.Present) {
      writer.name("tickets")
      // The chain is read from the inside out: obj() opens and closes a JSON object around each
      // element's fields, the first nullable() lets an element be null, list() writes the array,
      // the second nullable() lets the whole list be null, and present() unwraps the Optional. For
      // example, Present(listOf(a, null)) writes "tickets":[{...},null].
      TicketReservationInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters,
          value.tickets)
    }
    if (value.giftcards is Optional.Present) {
      writer.name("giftcards")
      GiftcardInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.giftcards)
    }
    if (value.giftMembership is Optional.Present) {
      writer.name("giftMembership")
      GiftMembershipInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.giftMembership)
    }
  }
}
