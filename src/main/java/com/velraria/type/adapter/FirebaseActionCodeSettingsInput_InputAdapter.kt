/*
 * Writes the settings for a Firebase action-code request as a GraphQL input object: a required
 * url, optional iOS and Android sub-objects, and two optional scalar fields. The sub-objects are
 * handed to their own input adapters, wrapped so each becomes a nested JSON object. Absent fields
 * are omitted, and Present(null) becomes a JSON null.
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
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.velraria.type.FirebaseActionCodeSettingsInput

public object FirebaseActionCodeSettingsInput_InputAdapter : Adapter<FirebaseActionCodeSettingsInput>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirebaseActionCodeSettingsInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FirebaseActionCodeSettingsInput,
  ) {
    // url is required: it is written on every call before any optional field, and StringAdapter
    // takes no null.
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    if (value.iOS is Optional.Present) {
      writer.name("iOS")
      // obj() opens and closes a nested JSON object around the inner adapter, which itself writes
      // only name/value pairs. nullable() lets Present(null) become "iOS":null instead of reaching
      // the inner adapter.
      FirebaseActionCodeIosSettingsInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.iOS)
    }
    if (value.android is Optional.Present) {
      writer.name("android")
      FirebaseActionCodeAndroidSettingsInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.android)
    }
    if (value.handleCodeInApp is Optional.Present) {
      writer.name("handleCodeInApp")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.handleCodeInApp)
    }
    if (value.dynamicLinkDomain is Optional.Present) {
      writer.name("dynamicLinkDomain")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.dynamicLinkDomain)
    }
  }
}
