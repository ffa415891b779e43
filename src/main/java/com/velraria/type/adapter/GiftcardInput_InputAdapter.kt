/*
 * Writes a GiftcardInput as the name/value entries of a GraphQL input object for an Apollo
 * request, and refuses to read one back from JSON. toJson opens no object of its own, so the
 * caller must already have started the enclosing JSON object, as the obj() wrapper in
 * ItemsRequestInput_InputAdapter does. Each field is written only when it is Optional.Present, and
 * the fixed order of the checks sets the key order of the output.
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
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.velraria.type.GiftcardInput

object GiftcardInput_InputAdapter : Adapter<GiftcardInput> {
  /**
   * Always throws, because this adapter has no parsing path; it must not be used where a response
   * is decoded.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftcardInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GiftcardInput,
  ) {
    // An Absent value writes neither key nor value, while Present(null) writes the key with JSON
    // null. For example, Present(3) gives "productId":3. The is-check also means present() only
    // ever receives a Present wrapper.
    if (value.productId is Optional.Present) {
      writer.name("productId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.productId)
    }
    if (value.quantity is Optional.Present) {
      writer.name("quantity")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.quantity)
    }
    if (value.amount is Optional.Present) {
      writer.name("amount")
      // amount is the only fractional field here, so it uses the double adapter; productId and
      // quantity are integers.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.amount)
    }
    if (value.design is Optional.Present) {
      writer.name("design")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.design)
    }
    if (value.recipientName is Optional.Present) {
      writer.name("recipientName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.recipientName)
    }
    if (value.recipientEmail is Optional.Present) {
      writer.name("recipientEmail")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.recipientEmail)
    }
    if (value.giftCardOccasion is Optional.Present) {
      writer.name("giftCardOccasion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.giftCardOccasion)
    }
    if (value.sendBonusTo is Optional.Present) {
      writer.name("sendBonusTo")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sendBonusTo)
    }
    if (value.sendBonusToEmail is Optional.Present) {
      writer.name("sendBonusToEmail")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.sendBonusToEmail)
    }
    if (value.sendBonusToDesign is Optional.Present) {
      writer.name("sendBonusToDesign")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.sendBonusToDesign)
    }
    if (value.message is Optional.Present) {
      writer.name("message")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.message)
    }
    if (value.from is Optional.Present) {
      writer.name("from")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.from)
    }
    if (value.bonusOrDonation is Optional.Present) {
      writer.name("bonusOrDonation")
      // bonusOrDonation is the only nested field and is written by GiftcardBonus_ResponseAdapter.
      // The adapter is made nullable so that Present(null) becomes JSON null instead of reaching
      // GiftcardBonus_ResponseAdapter.
      GiftcardBonus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.bonusOrDonation)
    }
    if (value.number is Optional.Present) {
      // number is written last. Moving a block in this sequence changes only the key order, not
      // which keys appear.
      writer.name("number")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.number)
    }
  }
}
