/*
 * Serialises the magic-link mutation's variables into a JSON object that is already open. It works
 * in the output direction only, and fromJson always throws. Seven variables are written
 * unconditionally in a fixed order. actionCodeSettings goes through its input adapter wrapped by
 * obj(), so it becomes a nested object. Whether iss is written depends on whether the caller
 * wrapped a value in Optional.Present.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.CustomerRequestMagicLinkMutation
import com.velraria.type.adapter.FirebaseActionCodeSettingsInput_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "SpellCheckingInspection", "LocalVariableName",
    "WildcardImport")

object CustomerRequestMagicLinkMutation_VariablesAdapter : Adapter<CustomerRequestMagicLinkMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerRequestMagicLinkMutation {
    // Variables are only ever sent and never parsed, so any attempt to read them fails at once
    // with an IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerRequestMagicLinkMutation,
  ) {
    // There is no beginObject or endObject here, so the caller must open the variables object
    // before this runs and close it afterwards.
    writer.name("propertyId")
    // StringAdapter and BooleanAdapter are used for the required variables, so each of these seven
    // keys always appears in the output.
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("fingerprint")
    StringAdapter.toJson(writer, customScalarAdapters, value.fingerprint)
    writer.name("actionCodeSettings")
    FirebaseActionCodeSettingsInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.actionCodeSettings)
    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)
    writer.name("useOtp")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.useOtp)
    // "iss" is only written when a value was explicitly given
    val optional_iss = value.iss
    // Optional.Present may itself hold null, so Present(null) writes "iss": null, while
    // Optional.Absent leaves the key out entirely.
    if (optional_iss is Optional.Present) {
      writer.name("iss")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, optional_iss)
    }
  }
}
