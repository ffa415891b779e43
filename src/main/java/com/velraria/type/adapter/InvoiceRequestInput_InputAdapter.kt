/*
 * Serialises InvoiceRequestInput into request JSON, where both fields are optional. Reading always
 * throws, because the type is input-only.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.velraria.type.InvoiceRequestInput

public object InvoiceRequestInput_InputAdapter : Adapter<InvoiceRequestInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InvoiceRequestInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InvoiceRequestInput,
  ) {
    // The key is written only for Optional.Present. Present(null) becomes an explicit JSON null,
    // and an absent value writes nothing.
    if (value.vatNumber is Optional.Present) {
      writer.name("vatNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.vatNumber)
    }
    // The same rule applies here, so when both fields are absent, no names or values are written
    // at all.
    if (value.fiscalCode is Optional.Present) {
      writer.name("fiscalCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fiscalCode)
    }
  }
}
