/*
 * Writes the mutation's variables as JSON for the request. Required variables are always written.
 * currency and releaseHoldPaymentId are written only when they are Optional.Present, so Absent
 * leaves out the key and Present(null) writes an explicit null. Reading variables back is not
 * supported.
 */
package com.valvoria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.valvoria.AuthorizePaymentMethodMutation

public object AuthorizePaymentMethodMutation_VariablesAdapter : Adapter<AuthorizePaymentMethodMutation> {
  /**
   * Variables only go out with the request, so decoding them always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthorizePaymentMethodMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthorizePaymentMethodMutation,
  ) {
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)

    writer.name("customerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.customerId)

    writer.name("storedPaymentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storedPaymentId)

    writer.name("amount")
    // amount is written as a JSON number through DoubleAdapter.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

    // The key is left out rather than written as null, which keeps a missing value distinct from
    // an explicit null.
    if (value.currency is Optional.Present) {
      writer.name("currency")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.currency)
    }

    writer.name("sourceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)

    if (value.releaseHoldPaymentId is Optional.Present) {
      writer.name("releaseHoldPaymentId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.releaseHoldPaymentId)
    }

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
