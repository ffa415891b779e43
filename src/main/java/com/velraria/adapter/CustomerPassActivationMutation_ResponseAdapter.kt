/*
 * Reads and writes the data of the pass-activation mutation: Data holds an activatePass list, and
 * ActivatePass turns each entry into a passId, message and code. Read the chain
 * ActivatePass.obj().nullable().list().nullable() from the inside out: each element is an object
 * that may be null, and the list itself may be null too. Fields missing from an entry stay null.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.CustomerPassActivationMutation

object CustomerPassActivationMutation_ResponseAdapter {
  object ActivatePass : Adapter<CustomerPassActivationMutation.ActivatePass> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerPassActivationMutation.ActivatePass {
      var _passId: String? = null
      var _message: String? = null
      var _code: Int? = null
      while (true) {
        // Branches 0, 1 and 2 match passId, message and code in RESPONSE_NAMES; reordering that
        // list without renumbering here would put values into the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _passId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerPassActivationMutation.ActivatePass(
        passId = _passId,
        message = _message,
        code = _code
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerPassActivationMutation.ActivatePass) {
      writer.name("passId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.passId)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("code")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
    }

    val RESPONSE_NAMES: List<String> = listOf("passId", "message", "code")
  }

  object Data : Adapter<CustomerPassActivationMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerPassActivationMutation.Data {
      var _activatePass: List<CustomerPassActivationMutation.ActivatePass?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For "activatePass": [null, {"passId": "p1", "code": 3}] this yields a two-item list
          // whose first item is null and whose second has a null message; "activatePass": null
          // yields a null list.
          0 -> _activatePass = ActivatePass.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerPassActivationMutation.Data(
        activatePass = _activatePass
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerPassActivationMutation.Data) {
      writer.name("activatePass")
      // Uses the same chain as fromJson, so a null list is written as JSON null and null entries
      // as nulls inside the array.
      ActivatePass.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.activatePass)
    }

    val RESPONSE_NAMES: List<String> = listOf("activatePass")
  }
}
