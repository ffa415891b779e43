/*
 * Writes the three optional deposit fields of an IncentiveProductsInput as entries of a JSON input
 * object that the caller has already opened, and throws if asked to deserialize one. Each field is
 * checked for Optional.Present before its key is written, so an absent field leaves no key in the
 * request.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.velraria.type.IncentiveProductsInput

object IncentiveProductsInput_InputAdapter : Adapter<IncentiveProductsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IncentiveProductsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IncentiveProductsInput,
  ) {
    if (value.productId is Optional.Present) {
      writer.name("productId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.productId)
    }
    if (value.productDepositAmount is Optional.Present) {
      writer.name("productDepositAmount")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.productDepositAmount)
    }
    // Amount and percentage are written independently: both, either or neither may be sent, and
    // nothing here checks that they agree. For example, Present(10.5) writes
    // "productDepositPercentage":10.5.
    if (value.productDepositPercentage is Optional.Present) {
      writer.name("productDepositPercentage")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.productDepositPercentage)
    }
  }
}
