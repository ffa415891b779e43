/*
 * Converts the CustomerStoredPaymentActions enum to and from a JSON string. Reading maps the
 * string through safeValueOf, and writing emits the value's rawValue.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.type.CustomerStoredPaymentActions

public object CustomerStoredPaymentActions_ResponseAdapter : Adapter<CustomerStoredPaymentActions> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerStoredPaymentActions {
    // The !! throws a NullPointerException when the JSON value is null, so safeValueOf never
    // receives null.
    val rawValue = reader.nextString()!!
    return CustomerStoredPaymentActions.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerStoredPaymentActions,
  ) {
    writer.value(value.rawValue)
  }
}
