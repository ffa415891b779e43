/*
 * Writes Android settings for a Firebase action-code request as GraphQL input fields: a required
 * package name, always written first, then two optional fields emitted only when Present.
 * FirebaseActionCodeSettingsInput_InputAdapter nests this adapter under its "android" key.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.velraria.type.FirebaseActionCodeAndroidSettingsInput

public object FirebaseActionCodeAndroidSettingsInput_InputAdapter :
    Adapter<FirebaseActionCodeAndroidSettingsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirebaseActionCodeAndroidSettingsInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FirebaseActionCodeAndroidSettingsInput,
  ) {
    // packageName is not wrapped in Optional, so it is written on every call with the non-null
    // StringAdapter. Unlike the fields below, it can never be omitted or sent as null.
    writer.name("packageName")
    StringAdapter.toJson(writer, customScalarAdapters, value.packageName)
    if (value.installApp is Optional.Present) {
      writer.name("installApp")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.installApp)
    }
    // minimumVersion travels as a string, so Present("12") writes "12" rather than the number 12.
    if (value.minimumVersion is Optional.Present) {
      writer.name("minimumVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.minimumVersion)
    }
  }
}
