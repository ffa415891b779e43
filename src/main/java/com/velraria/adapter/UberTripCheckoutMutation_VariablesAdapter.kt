/*
 * Writes the checkout mutation's variables as JSON keys; reading them back is not supported, and
 * fromJson always throws. Required values are written unconditionally, while nodeId and
 * skipPurchaseComplete are written only when they are set.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.velraria.UberTripCheckoutMutation
import com.velraria.type.adapter.Checkout_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UberTripCheckoutMutation_VariablesAdapter: Adapter<UberTripCheckoutMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UberTripCheckoutMutation {
    // Any attempt to parse variables from JSON fails here with an IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UberTripCheckoutMutation) {
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)

    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)

    writer.name("sourceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)

    // An Optional.Absent nodeId leaves out the key entirely, whereas Optional.Present(null) writes
    // "nodeId": null, so unset and explicitly null values stay distinguishable in the output.
    if (value.nodeId is Optional.Present) {
      writer.name("nodeId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.nodeId)
    }

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("request")
    // request goes through Checkout_InputAdapter, wrapped by obj() so that it is written as a
    // nested JSON object.
    Checkout_InputAdapter.obj().toJson(writer, customScalarAdapters, value.request)

    if (value.skipPurchaseComplete is Optional.Present) {
      writer.name("skipPurchaseComplete")
      // present() unwraps the Optional so the inner adapter sees the Boolean or null; for example,
      // Present(false) writes false.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.skipPurchaseComplete)
    }
  }
}
