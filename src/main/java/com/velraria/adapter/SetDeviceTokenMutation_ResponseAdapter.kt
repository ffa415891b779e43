/*
 * Reads and writes the single-field result of SetDeviceTokenMutation, a nullable Boolean under
 * assignDeviceTokenToOrder, through one stateless adapter.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.SetDeviceTokenMutation

public object SetDeviceTokenMutation_ResponseAdapter {
  public object Data : Adapter<SetDeviceTokenMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("assignDeviceTokenToOrder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetDeviceTokenMutation.Data {
      var assignDeviceTokenToOrder: Boolean? = null

      // If the key is missing or JSON null, assignDeviceTokenToOrder stays null, so the caller
      // gets Data with a null flag rather than an error.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> assignDeviceTokenToOrder = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetDeviceTokenMutation.Data(
        assignDeviceTokenToOrder = assignDeviceTokenToOrder
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetDeviceTokenMutation.Data) {
      // A null flag is still written, as an explicit null under its key.
      writer.name("assignDeviceTokenToOrder")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.assignDeviceTokenToOrder)
    }
  }
}
