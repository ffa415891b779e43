/*
 * Reads and writes the mutation result's single nullable exchangeToken string inside a JSON object
 * that the caller has opened. fromJson loops over names matched against RESPONSE_NAMES, and toJson
 * writes the one field back under the same name.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.ExchangeTokenMutation

/**
 * Converts [com.velraria.ExchangeTokenMutation.Data] to and from its json representation.
 *
 * @see [com.velraria.ExchangeTokenMutation.Data]
 */
object ExchangeTokenMutation_ResponseAdapter {
  /**
   * @see [com.velraria.ExchangeTokenMutation.Data]
   */
  object Data : Adapter<ExchangeTokenMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "exchangeToken"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExchangeTokenMutation.Data {
      // Null by default, so a response that lacks exchangeToken, or sets it to JSON null, yields
      // Data(exchangeToken = null).
      var _exchangeToken: String? = null

      // If exchangeToken appears twice, the later value overwrites the earlier one; any selectName
      // result other than 0 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _exchangeToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExchangeTokenMutation.Data(
        exchangeToken = _exchangeToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExchangeTokenMutation.Data
    ) {
      writer.name("exchangeToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.exchangeToken)
    }
  }
}
