/*
 * Serializes a ShippingAddress into the fields of a GraphQL input object, one JSON key for each
 * property whose Optional is Present. It only writes: fromJson refuses to read, and toJson emits
 * name/value pairs without opening or closing braces. The caller must therefore begin and end the
 * object, as the obj() wrapper does when ShippingRequestInput nests an address. Absent properties
 * leave no key, while Present(null) writes an explicit null, so a request can tell "not given"
 * apart from "cleared".
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.velraria.type.ShippingAddress

public object ShippingAddress_InputAdapter : Adapter<ShippingAddress> {
  /**
   * Input objects only travel from client to server, so any attempt to decode one from a response
   * fails at once with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShippingAddress {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShippingAddress,
  ) {
    // present() unwraps the Optional before NullableStringAdapter writes the string or null. The
    // is-check keeps Absent values away from it and keeps writer.name from emitting a key with no
    // value.
    if (value.selectedServiceType is Optional.Present) {
      writer.name("selectedServiceType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.selectedServiceType)
    }
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.lastName)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.email)
    }
    if (value.phoneNumber is Optional.Present) {
      writer.name("phoneNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.phoneNumber)
    }
    // addressLine is a nullable list of nullable strings: Present(listOf("Unit 4", null)) writes
    // ["Unit 4", null], Present(null) writes null, and Absent writes nothing.
    if (value.addressLine is Optional.Present) {
      writer.name("addressLine")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.addressLine)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.city)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.state)
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.country)
    }
    if (value.zip is Optional.Present) {
      writer.name("zip")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.zip)
    }
  }
}
