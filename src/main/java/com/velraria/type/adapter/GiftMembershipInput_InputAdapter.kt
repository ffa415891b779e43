/*
 * Writes a GiftMembershipInput as the fields of a GraphQL input object, and every field is
 * optional. Ids and counts are written as JSON integers, the amount as a JSON floating-point
 * number and the recipient details as strings. Only fields whose Optional is Present are written,
 * so an input with every field Absent produces no pairs at all.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.velraria.type.GiftMembershipInput

public object GiftMembershipInput_InputAdapter : Adapter<GiftMembershipInput> {
  /**
   * Always throws, because this type only appears in requests; reaching this line means the
   * adapter was used to parse a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftMembershipInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GiftMembershipInput,
  ) {
    if (value.productId is Optional.Present) {
      writer.name("productId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.productId)
    }
    if (value.quantity is Optional.Present) {
      writer.name("quantity")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.quantity)
    }
    // NullableDoubleAdapter writes a JSON number, so amount = Present(12.5) yields "amount":12.5
    // rather than a string.
    if (value.amount is Optional.Present) {
      writer.name("amount")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.amount)
    }
    if (value.recipientName is Optional.Present) {
      writer.name("recipientName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.recipientName)
    }
    if (value.recipientEmail is Optional.Present) {
      writer.name("recipientEmail")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.recipientEmail)
    }
    if (value.message is Optional.Present) {
      writer.name("message")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.message)
    }
    // bookingTypeId and timedTicketTypeId are handled independently: when both are Present, both
    // are written, and nothing here requires that only one be set.
    if (value.bookingTypeId is Optional.Present) {
      writer.name("bookingTypeId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.bookingTypeId)
    }
    if (value.timedTicketTypeId is Optional.Present) {
      writer.name("timedTicketTypeId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.timedTicketTypeId)
    }
  }
}
