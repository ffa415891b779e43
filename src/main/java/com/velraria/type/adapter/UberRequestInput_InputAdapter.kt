/*
 * Serializes an UberRequestInput into JSON object fields for a GraphQL request, writing each of
 * its three fields only when it is Optional.Present. The two ids go through the nullable string
 * adapter and uberTripInfo through the nullable any adapter. Deserializing throws.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.type.UberRequestInput

object UberRequestInput_InputAdapter : Adapter<UberRequestInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UberRequestInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UberRequestInput,
  ) {
    // Each block is independent, so any subset of the three keys may appear, in this fixed order.
    if (value.uberRequestId is Optional.Present) {
      writer.name("uberRequestId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.uberRequestId)
    }
    if (value.uberHoldPaymentId is Optional.Present) {
      writer.name("uberHoldPaymentId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.uberHoldPaymentId)
    }
    if (value.uberTripInfo is Optional.Present) {
      writer.name("uberTripInfo")
      // uberTripInfo is untyped, so NullableAnyAdapter writes whatever map, list or scalar it
      // holds as nested JSON.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.uberTripInfo)
    }
  }
}
