/*
 * Writes a ShippingTrackingDetailsInput as GraphQL input-object fields: shippingStatus,
 * trackingNumber and trackingLink each become a string-or-null key when Present and are left out
 * when Absent. It only serializes; reading throws, and the caller supplies the enclosing braces.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.velraria.type.ShippingTrackingDetailsInput

public object ShippingTrackingDetailsInput_InputAdapter : Adapter<ShippingTrackingDetailsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShippingTrackingDetailsInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShippingTrackingDetailsInput,
  ) {
    // With only trackingNumber Present as "ABC123", the output body is just
    // "trackingNumber":"ABC123"; Present(null) would write "trackingNumber":null instead.
    if (value.shippingStatus is Optional.Present) {
      writer.name("shippingStatus")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.shippingStatus)
    }
    if (value.trackingNumber is Optional.Present) {
      writer.name("trackingNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.trackingNumber)
    }
    if (value.trackingLink is Optional.Present) {
      writer.name("trackingLink")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.trackingLink)
    }
  }
}
