/*
 * Writes the four string variables of SetDeviceTokenMutation as JSON pairs for the request, and
 * refuses to parse them.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.SetDeviceTokenMutation

public object SetDeviceTokenMutation_VariablesAdapter : Adapter<SetDeviceTokenMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetDeviceTokenMutation {
    // Always throws IllegalStateException, because these variables are output only.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetDeviceTokenMutation,
  ) {
    // Keys go out as propertyId, orderId, deviceToken, correlationId, each followed at once by its
    // value through StringAdapter, which accepts only non-null strings.
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)

    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)

    writer.name("deviceToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceToken)

    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)
  }
}
