/*
 * Serializes the variables of CustomerPassLockMutation as name/value pairs into a JSON object the
 * caller has already opened, and refuses to read them back. The three required strings and the
 * locks list are always written, while reason is written only when it was supplied.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.velraria.CustomerPassLockMutation
import com.velraria.type.adapter.PassLock_InputAdapter

public object CustomerPassLockMutation_VariablesAdapter : Adapter<CustomerPassLockMutation> {
  /**
   * Variables are only ever written, so reading them always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerPassLockMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerPassLockMutation,
  ) {
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)

    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("locks")
    // The list itself is required, but its entries may be null; each non-null entry is written as
    // an object by the PassLock input adapter.
    PassLock_InputAdapter.obj().nullable().list().toJson(writer,
        customScalarAdapters, value.locks)
    // Optional.Absent leaves the key out, while Present(null) still writes "reason": null.
    if (value.reason is Optional.Present) {
      writer.name("reason")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
