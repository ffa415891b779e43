/*
 * Parses and writes the response of CustomerPassUnlockMutation: Data holds a nullable list of
 * UnlockPass results, and each result carries a passId, message and code, any of which may be
 * null. Data.fromJson hands each list element to UnlockPass through obj() and nullable(), and
 * toJson runs the same chain in reverse, so a written response keeps the shape it was read with.
 * These objects use the default unbuffered obj() wrapper, because nothing here rewinds the reader.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.CustomerPassUnlockMutation

public object CustomerPassUnlockMutation_ResponseAdapter {
  public object Data : Adapter<CustomerPassUnlockMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("unlockPass")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerPassUnlockMutation.Data {
      // This stays null if unlockPass is missing, and the nullable() list wrapper yields the same
      // null for an explicit JSON null.
      var _unlockPass: List<CustomerPassUnlockMutation.UnlockPass?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both a null list and null entries are allowed: for example, [{"passId":"p1"}, null]
          // gives a list of two results, the second of them null.
          0 -> _unlockPass = UnlockPass.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return CustomerPassUnlockMutation.Data(
        unlockPass = _unlockPass
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerPassUnlockMutation.Data,
    ) {
      writer.name("unlockPass")
      UnlockPass.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.unlockPass)
    }
  }

  public object UnlockPass : Adapter<CustomerPassUnlockMutation.UnlockPass> {
    /**
     * Order matters here: selectName returns 0, 1 or 2 by position in this list, and the when
     * branches below rely on those numbers.
     */
    public val RESPONSE_NAMES: List<String> = listOf("passId", "message", "code")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerPassUnlockMutation.UnlockPass {
      var _passId: String? = null
      var _message: String? = null
      var _code: Int? = null
      // Any field that is not read stays null, so a result holding only code comes back with
      // passId and message set to null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _passId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          2 -> _code = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return CustomerPassUnlockMutation.UnlockPass(
        passId = _passId,
        message = _message,
        code = _code
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerPassUnlockMutation.UnlockPass,
    ) {
      writer.name("passId")
      // All three fields are written even when null, so the output always has the keys passId,
      // message and code.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.passId)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("code")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }
}
