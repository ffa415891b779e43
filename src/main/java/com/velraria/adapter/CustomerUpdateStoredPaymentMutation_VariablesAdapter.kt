/*
 * Serializes the mutation's arguments as name/value pairs into a JSON object that the caller has
 * already opened. The adapter only writes, because fromJson always throws. toJson writes every
 * argument on each call, with no presence check, in a fixed order.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.CustomerUpdateStoredPaymentMutation
import com.velraria.type.adapter.CustomerStoredPaymentActions_ResponseAdapter

/**
 * Writes the variables of [com.velraria.CustomerUpdateStoredPaymentMutation] as json; reading them back is
 * not supported.
 *
 * @see [com.velraria.CustomerUpdateStoredPaymentMutation]
 */
object CustomerUpdateStoredPaymentMutation_VariablesAdapter : Adapter<CustomerUpdateStoredPaymentMutation> {
  /**
   * error() throws IllegalStateException, so any attempt to decode variables fails at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerUpdateStoredPaymentMutation = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerUpdateStoredPaymentMutation
  ) {
    // StringAdapter is typed for non-null String, so propertyId, token, correlationId and
    // storedPaymentId must each hold a value here, unlike the Optional variables of the map query.
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)
    writer.name("storedPaymentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storedPaymentId)
    // action goes through its own type adapter rather than a string adapter; whatever that adapter
    // emits becomes the field's value.
    writer.name("action")
    CustomerStoredPaymentActions_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
  }
}
