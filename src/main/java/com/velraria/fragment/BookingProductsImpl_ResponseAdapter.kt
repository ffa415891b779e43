/*
 * Reads and writes BookingProducts fragment data as JSON. fromJson stores each field by its index
 * in RESPONSE_NAMES until selectName returns any other value, then builds the object. toJson
 * writes the same three names in the same order. Every field goes through a nullable adapter, so a
 * null value becomes a null property.
 */
package com.velraria.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BookingProductsImpl_ResponseAdapter {
  object BookingProducts : Adapter<com.velraria.fragment.BookingProducts> {
    /**
     * The JSON keys are capitalized while the Kotlin properties are not, and the indices 0 to 2
     * must match the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("TourProductName", "Quantity", "ProductID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.velraria.fragment.BookingProducts {
      var _tourProductName: String? = null
      var _quantity: Int? = null
      var _productID: Int? = null
loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tourProductName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _quantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _productID = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A field that is absent from the JSON stays null instead of causing an error.
      return com.velraria.fragment.BookingProducts(
        tourProductName = _tourProductName,
        quantity = _quantity,
        productID = _productID
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.velraria.fragment.BookingProducts) {
      writer.name("TourProductName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourProductName)
      writer.name("Quantity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("ProductID")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productID)
    }
  }
}
