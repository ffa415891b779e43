/*
 * Converts the delete-user mutation's JSON response to CustomerDeleteUserMutation.Data and back.
 * Data reads the top-level object and passes the nested deleteUser value to DeleteUser. The obj()
 * wrapper opens and closes that nested object around DeleteUser's own field loop, and nullable()
 * turns a JSON null into a null deleteUser. Every fromJson starts each field as null and fills
 * only the names it finds, so a field missing from the JSON stays null.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.CustomerDeleteUserMutation

object CustomerDeleteUserMutation_ResponseAdapter {
  object Data : Adapter<CustomerDeleteUserMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerDeleteUserMutation.Data {
      var _deleteUser: CustomerDeleteUserMutation.DeleteUser? = null
      while (true) {
        // selectName returns the position of the current name in RESPONSE_NAMES, so the branch
        // numbers must stay in step with that list; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteUser = DeleteUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerDeleteUserMutation.Data(
        deleteUser = _deleteUser
      )
    }

    /**
     * Expects the caller to have already opened the enclosing object, since only the name and
     * value are written here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerDeleteUserMutation.Data) {
      writer.name("deleteUser")
      DeleteUser.obj().nullable().toJson(writer, customScalarAdapters, value.deleteUser)
    }

    val RESPONSE_NAMES: List<String> = listOf("deleteUser")
  }

  object DeleteUser : Adapter<CustomerDeleteUserMutation.DeleteUser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerDeleteUserMutation.DeleteUser {
      var _warning: Boolean? = null
      var _error: Boolean? = null
      var _message: String? = null
      var _id: String? = null
      while (true) {
        // Indexes 0 to 3 follow RESPONSE_NAMES order: a reply of {"error": true, "message": "x"}
        // sets only _error and _message and leaves _warning and _id null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _warning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _error = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerDeleteUserMutation.DeleteUser(
        warning = _warning,
        error = _error,
        message = _message,
        id = _id
      )
    }

    /**
     * Writes all four names in RESPONSE_NAMES order even when a value is null, which gives a JSON
     * null for that key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerDeleteUserMutation.DeleteUser) {
      writer.name("warning")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.warning)

      writer.name("error")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.error)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("warning", "error", "message", "id")
  }
}
