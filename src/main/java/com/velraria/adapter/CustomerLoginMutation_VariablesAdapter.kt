/*
 * Writes the variables of CustomerLoginMutation as JSON, with two strings around a nested device
 * object, and refuses to parse them back.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.CustomerLoginMutation
import com.velraria.type.adapter.DeviceInput_InputAdapter

public object CustomerLoginMutation_VariablesAdapter : Adapter<CustomerLoginMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerLoginMutation {
    // Always throws IllegalStateException, because the variables exist only to be sent.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerLoginMutation,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    // obj() wraps DeviceInput_InputAdapter so the device value is written as its own nested JSON
    // object under the device key, between token and correlationId.
    writer.name("device")
    DeviceInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.device)

    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)
  }
}
