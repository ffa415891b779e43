/*
 * Serializes a SignedDocumentBillingInfoForPaymentInput into the fields of a GraphQL input object:
 * addressee name and title, business name, street, city, state and zip. Every property is a
 * nullable string written through NullableStringAdapter once its Optional is Present, and Absent
 * properties produce no key. Decoding is not supported, and toJson writes no braces of its own, so
 * the caller starts and ends the object.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.velraria.type.SignedDocumentBillingInfoForPaymentInput

public object SignedDocumentBillingInfoForPaymentInput_InputAdapter :
    Adapter<SignedDocumentBillingInfoForPaymentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignedDocumentBillingInfoForPaymentInput {
    // Always throws, since this input type is only sent in requests and never read back.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignedDocumentBillingInfoForPaymentInput,
  ) {
    // Keys follow this fixed order, so a caller that sets only businessName and zip gets exactly
    // those two keys, businessName first.
    if (value.addresseesName is Optional.Present) {
      writer.name("addresseesName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.addresseesName)
    }
    if (value.addresseesTitle is Optional.Present) {
      writer.name("addresseesTitle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.addresseesTitle)
    }
    if (value.businessName is Optional.Present) {
      writer.name("businessName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.businessName)
    }
    if (value.streetAddress is Optional.Present) {
      writer.name("streetAddress")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.streetAddress)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.city)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.state)
    }
    if (value.zip is Optional.Present) {
      writer.name("zip")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.zip)
    }
  }
}
