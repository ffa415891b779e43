/*
 * Serializes a BarcodeInput into request JSON and refuses deserialization, writing each of its
 * four fields only when it is Optional.Present. The JSON keys are capitalized (TicketNumber,
 * Barcode, IsCancelled, ProductID) and differ from the Kotlin property names, so the capitalized
 * form is what goes on the wire.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.velraria.type.BarcodeInput

public object BarcodeInput_InputAdapter : Adapter<BarcodeInput> {
  /**
   * Throws on any parse attempt, because this type is only ever sent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BarcodeInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BarcodeInput,
  ) {
    val __ticketNumber = value.ticketNumber
    if (__ticketNumber is Optional.Present) {
      // The key string is fixed here with a leading capital, so renaming the ticketNumber property
      // does not change the JSON key.
      writer.name("TicketNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          __ticketNumber)
    }
    val __barcode = value.barcode
    if (__barcode is Optional.Present) {
      writer.name("Barcode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, __barcode)
    }
    val __isCancelled = value.isCancelled
    if (__isCancelled is Optional.Present) {
      writer.name("IsCancelled")
      // isCancelled uses the boolean adapter, producing true, false or null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, __isCancelled)
    }
    val __productID = value.productID
    if (__productID is Optional.Present) {
      writer.name("ProductID")
      // productID uses the integer adapter, so it is written as a JSON number such as 12, or null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, __productID)
    }
  }
}
