/*
 * Reads and writes the one customerLogin string in the login mutation's data object. A null or
 * missing customerLogin yields null, and toJson always writes the name, with a JSON null when the
 * value is null.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.CustomerLoginMutation

object CustomerLoginMutation_ResponseAdapter {
  object Data : Adapter<CustomerLoginMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerLoginMutation.Data {
      var _customerLogin: String? = null
      while (true) {
        // Index 0 is customerLogin, the only entry in RESPONSE_NAMES; any other result stops
        // reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customerLogin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerLoginMutation.Data(
        customerLogin = _customerLogin
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerLoginMutation.Data) {
      writer.name("customerLogin")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerLogin)
    }

    val RESPONSE_NAMES: List<String> = listOf("customerLogin")
  }
}
