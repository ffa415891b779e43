/*
 * Reads and writes the JSON response of the customer profile update mutation. Data.fromJson picks
 * out upsertCustomerProfile and hands it to UpsertCustomerProfile through obj() and nullable(), so
 * a null or missing result gives a Data with a null field. UpsertCustomerProfile reads two flags
 * and two strings, all of them nullable. Any subset of those fields, including none, still builds
 * a result without throwing. toJson mirrors the reading side and writes each name followed by its
 * value.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.CustomerProfileUpdateMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "SpellCheckingInspection", "LocalVariableName",
    "WildcardImport")

object CustomerProfileUpdateMutation_ResponseAdapter {
  object Data : Adapter<CustomerProfileUpdateMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerProfileUpdateMutation.Data {
      // This is left null when the field is absent, and no exception is raised for a missing
      // mutation result.
      var _upsertCustomerProfile: CustomerProfileUpdateMutation.UpsertCustomerProfile? = null
      while (true) {
        // Branch 0 is the only wanted name, and any result outside the list ends reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _upsertCustomerProfile =
              UpsertCustomerProfile.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return CustomerProfileUpdateMutation.Data(
        upsertCustomerProfile = _upsertCustomerProfile
      )
    }

    /**
     * The indices here line up with the when branches in fromJson above.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "upsertCustomerProfile",
    )

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerProfileUpdateMutation.Data,
    ) {
      writer.name("upsertCustomerProfile")
      UpsertCustomerProfile.obj().nullable().toJson(writer, customScalarAdapters,
          value.upsertCustomerProfile)
    }
  }

  object UpsertCustomerProfile : Adapter<CustomerProfileUpdateMutation.UpsertCustomerProfile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerProfileUpdateMutation.UpsertCustomerProfile {
      // All four locals start as null and none is checked later, so a field missing from the JSON
      // simply stays null.
      var _warning: Boolean? = null
      var _error: Boolean? = null
      var _message: String? = null
      var _id: String? = null
      while (true) {
        // Branches 0 to 3 follow the order of RESPONSE_NAMES below, so reordering that list
        // changes which local receives each value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _warning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _error = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"error":true,"message":"x"} gives warning = null, error = true, message = "x"
      // and id = null.
      return CustomerProfileUpdateMutation.UpsertCustomerProfile(
        warning = _warning,
        error = _error,
        message = _message,
        id = _id
      )
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "warning",
      "error",
      "message",
      "id",
    )

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerProfileUpdateMutation.UpsertCustomerProfile,
    ) {
      // Null values are written as JSON null, so every one of the four keys appears in the output.
      writer.name("warning")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.warning)

      writer.name("error")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.error)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
