/*
 * Converts the customer profile query's JSON response into CustomerProfileQuery.Data and back
 * again. Data.fromJson reads the top-level object and passes the nested customerProfile value to
 * the CustomerProfile adapter. That adapter is wrapped by obj() for the object boundaries and by
 * nullable(), so a JSON null becomes a null profile. Each fromJson walks the fields with
 * selectName against its own RESPONSE_NAMES list and holds the values in local variables until the
 * object ends, then builds the model. toJson writes the same field names in list order, so both
 * directions use the same shape.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.CustomerProfileQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "SpellCheckingInspection", "LocalVariableName",
    "WildcardImport")

object CustomerProfileQuery_ResponseAdapter {
  object Data : Adapter<CustomerProfileQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerProfileQuery.Data {
      // This stays null if the field never appears, which gives a Data with no profile instead of
      // an error.
      var _customerProfile: CustomerProfileQuery.CustomerProfile? = null
      while (true) {
        // selectName returns the position of the current field in RESPONSE_NAMES, so branch 0
        // means customerProfile; any other result ends the loop and the model is built from what
        // was read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customerProfile =
              CustomerProfile.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return CustomerProfileQuery.Data(
        customerProfile = _customerProfile
      )
    }

    /**
     * Order matters here, because each name's index is the branch number that fromJson tests.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "customerProfile",
    )

    /**
     * This writes only names and values and opens no object of its own, so the caller must already
     * be inside an open JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerProfileQuery.Data,
    ) {
      writer.name("customerProfile")
      CustomerProfile.obj().nullable().toJson(
          writer, customScalarAdapters, value.customerProfile)
    }
  }

  object CustomerProfile : Adapter<CustomerProfileQuery.CustomerProfile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerProfileQuery.CustomerProfile {
      // id and phoneNumber may stay null, but firstName, lastName and email must be read, or the
      // !! below throws.
      var _id: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _email: String? = null
      var _phoneNumber: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter is used for the fields the model declares non-null, so a JSON null here
          // is not accepted as a value.
          1 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _email = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"firstName":"A","lastName":"B","email":"e"} gives id = null and phoneNumber =
      // null, but leaving out email makes _email!! throw a NullPointerException.
      return CustomerProfileQuery.CustomerProfile(
        id = _id,
        firstName = _firstName!!,
        lastName = _lastName!!,
        email = _email!!,
        phoneNumber = _phoneNumber
      )
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "firstName",
      "lastName",
      "email",
      "phoneNumber",
    )

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerProfileQuery.CustomerProfile,
    ) {
      // All five keys are always written, with id and phoneNumber emitted as JSON null when they
      // are empty.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
  }
}
