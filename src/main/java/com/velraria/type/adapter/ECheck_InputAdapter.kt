/*
 * Writes an ECheck input as up to three string fields of bank details, adding each key only when
 * its Optional is Present. Like the other input adapters, it cannot be read back, and it relies on
 * the caller to open and close the JSON object.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.velraria.type.ECheck

public object ECheck_InputAdapter : Adapter<ECheck> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ECheck {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ECheck,
  ) {
    // Routing and account numbers go out as JSON strings, not numbers, so a value such as "0012"
    // keeps its leading zeros.
    if (value.bankRoutingNumber is Optional.Present) {
      writer.name("bankRoutingNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bankRoutingNumber)
    }
    if (value.accountNumber is Optional.Present) {
      writer.name("accountNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accountNumber)
    }
    if (value.bankAccountType is Optional.Present) {
      writer.name("bankAccountType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bankAccountType)
    }
  }
}
