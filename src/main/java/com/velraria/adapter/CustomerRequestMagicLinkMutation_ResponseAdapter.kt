/*
 * Reads and writes the single nullable requestLogin string of the magic-link mutation response,
 * where a missing field and a JSON null both give Data(requestLogin = null).
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.CustomerRequestMagicLinkMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "SpellCheckingInspection", "LocalVariableName",
    "WildcardImport")

object CustomerRequestMagicLinkMutation_ResponseAdapter {
  object Data : Adapter<CustomerRequestMagicLinkMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerRequestMagicLinkMutation.Data {
      var _requestLogin: String? = null
      while (true) {
        // selectName returns 0 only for requestLogin, the one entry in RESPONSE_NAMES, and any
        // other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _requestLogin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerRequestMagicLinkMutation.Data(
        requestLogin = _requestLogin
      )
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "requestLogin",
    )

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerRequestMagicLinkMutation.Data,
    ) {
      // A null value is emitted as JSON null, so the key is always written.
      writer.name("requestLogin")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.requestLogin)
    }
  }
}
