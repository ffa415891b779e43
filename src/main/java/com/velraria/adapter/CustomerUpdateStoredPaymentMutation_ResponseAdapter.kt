/*
 * Reads and writes the mutation result's single nullable string, updateCustomerStoredPayment, as a
 * field of a JSON object that the caller has already opened. fromJson matches field names against
 * RESPONSE_NAMES until no listed name matches. toJson writes the same name back, so a round trip
 * keeps the value, null included.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.CustomerUpdateStoredPaymentMutation

/**
 * Converts [com.velraria.CustomerUpdateStoredPaymentMutation.Data] to and from its json representation.
 *
 * @see [com.velraria.CustomerUpdateStoredPaymentMutation.Data]
 */
object CustomerUpdateStoredPaymentMutation_ResponseAdapter {
  /**
   * @see [com.velraria.CustomerUpdateStoredPaymentMutation.Data]
   */
  object Data : Adapter<CustomerUpdateStoredPaymentMutation.Data> {
    /**
     * fromJson relies on positions in this list: index 0 selects the updateCustomerStoredPayment
     * branch, so adding a name needs a matching when branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "updateCustomerStoredPayment"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerUpdateStoredPaymentMutation.Data {
      // Starts as null, so a response that lacks the field, or holds JSON null there, builds Data
      // with a null value instead of failing.
      var _updateCustomerStoredPayment: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateCustomerStoredPayment = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CustomerUpdateStoredPaymentMutation.Data(
        updateCustomerStoredPayment = _updateCustomerStoredPayment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerUpdateStoredPaymentMutation.Data
    ) {
      writer.name("updateCustomerStoredPayment")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.updateCustomerStoredPayment)
    }
  }
}
