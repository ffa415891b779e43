/*
 * Writes a CustomerProfileInput as the name/value pairs of a GraphQL input object, emitting only
 * fields whose Optional is Present, in the order checked below. Strings, booleans, an Int and one
 * untyped field each pass through the matching nullable adapter after present() unwraps the
 * Optional. As with the other input adapters, the caller opens and closes the enclosing object,
 * and fromJson always throws because the type is only ever written.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.velraria.type.CustomerProfileInput

public object CustomerProfileInput_InputAdapter : Adapter<CustomerProfileInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProfileInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerProfileInput,
  ) {
    // Optional.Absent skips both name and value. Optional.Present(null) writes "id":null, and
    // Present("42") writes "id":"42".
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    // NullableBooleanAdapter writes a JSON true/false rather than a string, so emailOptIn =
    // Present(true) yields "emailOptIn":true.
    if (value.emailOptIn is Optional.Present) {
      writer.name("emailOptIn")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.emailOptIn)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }
    if (value.address is Optional.Present) {
      writer.name("address")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.address)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.state)
    }
    if (value.zipCode is Optional.Present) {
      writer.name("zipCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zipCode)
    }
    if (value.photoUrl is Optional.Present) {
      writer.name("photoUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.photoUrl)
    }
    if (value.dob is Optional.Present) {
      writer.name("dob")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.dob)
    }
    // meta goes through NullableAnyAdapter, which writes whatever structure the value holds
    // instead of forcing it to a string. A map becomes a nested JSON object and a list becomes an
    // array.
    if (value.meta is Optional.Present) {
      writer.name("meta")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.meta)
    }
    // birthMonth is sent as a string, but birthDay below is sent as a JSON number, so birthDay =
    // Present(7) writes "birthDay":7.
    if (value.birthMonth is Optional.Present) {
      writer.name("birthMonth")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.birthMonth)
    }
    if (value.birthDay is Optional.Present) {
      writer.name("birthDay")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.birthDay)
    }
    if (value.usePreviousPayments is Optional.Present) {
      writer.name("usePreviousPayments")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.usePreviousPayments)
    }
  }
}
