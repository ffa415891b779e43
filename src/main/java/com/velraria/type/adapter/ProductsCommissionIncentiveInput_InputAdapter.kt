/*
 * Writes a ProductsCommissionIncentiveInput as the fields of a JSON object for GraphQL variables
 * and refuses to read one. toJson emits products, commissionTemplateId and
 * commissionTemplateVersion in that order, each only when its Optional is Present, so a value with
 * all three Absent adds no keys.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.velraria.type.ProductsCommissionIncentiveInput

object ProductsCommissionIncentiveInput_InputAdapter :
    Adapter<ProductsCommissionIncentiveInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductsCommissionIncentiveInput {
    // Throws on every read, since this input type only travels to the server.
    throw IllegalStateException("Input type used in output position")
    // this is not used, because this InputAdapter is only used for writing
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductsCommissionIncentiveInput,
  ) {
    with(writer) {
      if (value.products is Optional.Present) {
        name("products")
        // Adapters compose inside out: each product object may be null, the list itself may be
        // null, and present() unwraps the Optional, so Present(listOf(null)) writes [null].
        IncentiveProductsInput_InputAdapter.obj().nullable().list().nullable().present()
            .toJson(writer, customScalarAdapters, value.products)
      }
      if (value.commissionTemplateId is Optional.Present) {
        name("commissionTemplateId")
        // Written as a JSON integer or as null.
        NullableIntAdapter.present().toJson(writer, customScalarAdapters,
            value.commissionTemplateId)
      }
      if (value.commissionTemplateVersion is Optional.Present) {
        name("commissionTemplateVersion")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters,
            value.commissionTemplateVersion)
      }
    }
  }
}
