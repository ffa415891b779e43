/*
 * Converts the sharePass result of CustomerPassShareMutation between JSON and its Data and
 * SharePass classes. Data reads the optional sharePass object and hands it to SharePass, which
 * reads error and message, and toJson walks the same path in reverse. Each object matches keys
 * through its RESPONSE_NAMES list, so a key's position in that list is the number its when branch
 * checks.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.CustomerPassShareMutation

object CustomerPassShareMutation_ResponseAdapter {
  object Data : Adapter<CustomerPassShareMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerPassShareMutation.Data {
      var _sharePass: CustomerPassShareMutation.SharePass? = null
      while (true) {
        // Any selectName result other than 0 ends the loop. If sharePass never appears, the field
        // stays null, and if the key appears twice, the later value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around SharePass.fromJson, and
          // nullable() lets a JSON null come back as a null sharePass.
          0 -> _sharePass = SharePass.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerPassShareMutation.Data(
        sharePass = _sharePass
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerPassShareMutation.Data) {
      writer.name("sharePass")
      SharePass.obj().nullable().toJson(writer, customScalarAdapters, value.sharePass)
    }

    val RESPONSE_NAMES: List<String> = listOf("sharePass")
  }

  object SharePass : Adapter<CustomerPassShareMutation.SharePass> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerPassShareMutation.SharePass {
      var _error: Boolean? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _error = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerPassShareMutation.SharePass(
        error = _error,
        message = _message
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerPassShareMutation.SharePass) {
      writer.name("error")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.error)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    /**
     * Index 0 is error and 1 is message, so reordering this list without swapping the when
     * branches in fromJson would put each value into the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("error", "message")
  }
}
