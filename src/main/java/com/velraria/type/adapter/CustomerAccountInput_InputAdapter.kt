/*
 * Writes the optional fields of a CustomerAccountInput into an already open JSON object and
 * refuses deserialization. Every property is guarded by an Optional.Present check. An input with
 * all fields Absent therefore writes no keys, and the surrounding object stays empty.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.velraria.type.CustomerAccountInput

public object CustomerAccountInput_InputAdapter : Adapter<CustomerAccountInput> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CustomerAccountInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerAccountInput
  ) {
    // id is written as a string or an explicit null. Nothing here makes it required, so an input
    // can carry names and an email without an id.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.lastName)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.emailOptIn is Optional.Present) {
      // emailOptIn is a nullable boolean. Present(false) writes false, which differs from Absent,
      // where the key is left out.
      writer.name("emailOptIn")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.emailOptIn)
    }
  }
}
