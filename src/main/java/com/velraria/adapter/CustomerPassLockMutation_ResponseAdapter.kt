/*
 * Reads and writes the data of the pass-lock mutation, which has the same shape as the activation
 * reply: Data carries a lockPass list, and LockPass maps each entry to a passId, message and code,
 * each of which stays null when missing. Data passes each list element to LockPass through obj(),
 * which opens and closes that element's object, so LockPass only loops over field names.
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
import com.velraria.CustomerPassLockMutation

object CustomerPassLockMutation_ResponseAdapter {
  object Data : Adapter<CustomerPassLockMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerPassLockMutation.Data {
      var _lockPass: List<CustomerPassLockMutation.LockPass?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and its entries may be null: "lockPass": [null] gives a one-item list
          // holding null, while "lockPass": null gives a null list.
          0 -> _lockPass = LockPass.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerPassLockMutation.Data(
        lockPass = _lockPass
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerPassLockMutation.Data) {
      writer.name("lockPass")
      LockPass.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.lockPass)
    }

    val RESPONSE_NAMES: List<String> = listOf("lockPass")
  }

  object LockPass : Adapter<CustomerPassLockMutation.LockPass> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerPassLockMutation.LockPass {
      var _passId: String? = null
      var _message: String? = null
      var _code: Int? = null
      while (true) {
        // Indexes follow RESPONSE_NAMES; any other result from selectName ends the loop, and the
        // object is built from whatever was set.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _passId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerPassLockMutation.LockPass(
        passId = _passId,
        message = _message,
        code = _code
      )
    }

    /**
     * Writes all three names even when their values are null, so the output always has passId,
     * message and code keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerPassLockMutation.LockPass) {
      writer.name("passId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.passId)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("code")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
    }

    val RESPONSE_NAMES: List<String> = listOf("passId", "message", "code")
  }
}
