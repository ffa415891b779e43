/*
 * Writes the single fbToken variable of ExchangeTokenMutation as a JSON pair, and never parses
 * variables.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.ExchangeTokenMutation

public object ExchangeTokenMutation_VariablesAdapter : Adapter<ExchangeTokenMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExchangeTokenMutation {
    // Always throws, because this adapter only serves the outgoing request.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExchangeTokenMutation,
  ) {
    // fbToken goes through the non-null StringAdapter, so the output is one key with one string
    // value.
    writer.name("fbToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.fbToken)
  }
}
