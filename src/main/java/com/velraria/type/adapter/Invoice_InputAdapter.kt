/*
 * Serialises Invoice into request JSON: a required purchase order number, then an optional
 * invoiced customer id. Reading always throws, because the type is input-only.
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
import com.velraria.type.Invoice

public object Invoice_InputAdapter : Adapter<Invoice> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Invoice {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Invoice,
  ) {
    // This field is written on every call with the non-null StringAdapter, and it comes before the
    // optional one.
    writer.name("purchaseOrderNo")
    StringAdapter.toJson(writer, customScalarAdapters, value.purchaseOrderNo)
    // The key is written only when the value is present. Present(null) emits a JSON null, while an
    // absent value omits the key.
    if (value.invoicedCustomerID is Optional.Present) {
      writer.name("invoicedCustomerID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.invoicedCustomerID)
    }
  }
}
