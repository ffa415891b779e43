/*
 * Converts the response of StripeIntentMutation between JSON and its Data model, which holds one
 * optional string under stripeIntent.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.StripeIntentMutation

public object StripeIntentMutation_ResponseAdapter {
  public object Data : Adapter<StripeIntentMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("stripeIntent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StripeIntentMutation.Data {
      var stripeIntent: String? = null

      // The loop keeps calling selectName until it reports no further known key. A repeated
      // stripeIntent key overwrites the earlier value, and an absent one leaves null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> stripeIntent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StripeIntentMutation.Data(
        stripeIntent = stripeIntent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StripeIntentMutation.Data) {
      writer.name("stripeIntent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stripeIntent)
    }
  }
}
