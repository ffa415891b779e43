/*
 * Writes the mutation's variables as JSON name/value pairs into an object the caller has already
 * opened, and never supports reading them back. Each field goes through a non-null adapter, so
 * every variable is always written and none can be left out.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.StripeIntentMutation

public object StripeIntentMutation_VariablesAdapter : Adapter<StripeIntentMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StripeIntentMutation {
    // Variables are only ever serialized, so any attempt to read them back fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StripeIntentMutation,
  ) {
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)

    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)

    writer.name("total")
    // The amount is written as a JSON number, while every other field here is written as a string.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.total)

    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("currencyCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)

    writer.name("metadata")
    StringAdapter.toJson(writer, customScalarAdapters, value.metadata)
  }
}
