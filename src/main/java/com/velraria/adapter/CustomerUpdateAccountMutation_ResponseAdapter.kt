/*
 * Reads and writes the JSON response of the customer account update mutation. Data.fromJson looks
 * for upsertCustomerAccount and delegates that nested object to UpsertCustomerAccount, wrapped in
 * obj() for the braces and nullable() so a JSON null gives a null result. UpsertCustomerAccount
 * gathers warning, error, message and id into nullable locals and builds the model once selectName
 * stops matching. Nothing is required, so an empty object still parses. The toJson methods write
 * the same names in the same order.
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
import com.velraria.CustomerUpdateAccountMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "SpellCheckingInspection", "LocalVariableName",
    "WildcardImport")

object CustomerUpdateAccountMutation_ResponseAdapter {
  object Data : Adapter<CustomerUpdateAccountMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerUpdateAccountMutation.Data {
      // This remains null if the key never appears, so a response without it still yields a Data
      // rather than failing.
      var _upsertCustomerAccount: CustomerUpdateAccountMutation.UpsertCustomerAccount? = null
      while (true) {
        // The index that selectName returns is the field's position in RESPONSE_NAMES, and
        // anything other than 0 stops the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _upsertCustomerAccount =
              UpsertCustomerAccount.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return CustomerUpdateAccountMutation.Data(
        upsertCustomerAccount = _upsertCustomerAccount
      )
    }

    /**
     * Each entry's position must match its branch number in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "upsertCustomerAccount",
    )

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerUpdateAccountMutation.Data,
    ) {
      writer.name("upsertCustomerAccount")
      UpsertCustomerAccount.obj().nullable().toJson(writer, customScalarAdapters,
          value.upsertCustomerAccount)
    }
  }

  object UpsertCustomerAccount : Adapter<CustomerUpdateAccountMutation.UpsertCustomerAccount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerUpdateAccountMutation.UpsertCustomerAccount {
      // No local is checked with !! later, so any missing field just leaves its value null in the
      // result.
      var _warning: Boolean? = null
      var _error: Boolean? = null
      var _message: String? = null
      var _id: String? = null
      while (true) {
        // Branches 0 to 3 map to warning, error, message and id in list order, and a result
        // outside that range ends the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _warning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _error = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"warning":false,"id":"7"} gives warning = false, error = null, message = null
      // and id = "7".
      return CustomerUpdateAccountMutation.UpsertCustomerAccount(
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
      value: CustomerUpdateAccountMutation.UpsertCustomerAccount,
    ) {
      // Every key is written even when its value is null, because the nullable adapters emit JSON
      // null.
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
