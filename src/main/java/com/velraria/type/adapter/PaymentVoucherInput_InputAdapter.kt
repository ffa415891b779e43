/*
 * Serialises PaymentVoucherInput into request JSON: the voucher number on every call, and the
 * voucher customer id only when it is set. Reading always throws, because the type is input-only.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.velraria.type.PaymentVoucherInput

public object PaymentVoucherInput_InputAdapter : Adapter<PaymentVoucherInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentVoucherInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentVoucherInput,
  ) {
    // The voucher number has no presence check and is written through the non-null StringAdapter.
    writer.name("voucherNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.voucherNumber)
    // The key is written only for Optional.Present. Present(null) emits a JSON null, while an
    // absent value emits nothing.
    if (value.voucherCustomerID is Optional.Present) {
      writer.name("voucherCustomerID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.voucherCustomerID)
    }
  }
}
