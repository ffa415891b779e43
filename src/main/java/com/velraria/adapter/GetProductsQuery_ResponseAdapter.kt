/*
 * Converts the searchProducts response between JSON and GetProductsQuery objects through three
 * nested adapters. Data reads a list of SearchProduct entries, and each SearchProduct reads a list
 * of Setting entries. Each list is built by chaining obj(), nullable(), list() and nullable()
 * around an inner adapter, so both the list and each of its elements may be JSON null. productId
 * and a setting's id must be present, while settings and a setting's value may be null.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.GetProductsQuery

// Response adapters for GetProductsQuery
public object GetProductsQuery_ResponseAdapter {
    // Data
    public object Data : Adapter<GetProductsQuery.Data> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "searchProducts"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsQuery.Data {
            var _searchProducts: List<GetProductsQuery.SearchProduct?>? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The chain reads from the inside out: obj() handles one object, nullable()
                    // lets an element be null, list() reads the array, and the outer nullable()
                    // lets the whole field be null. So [{...}, null] gives a two-item list whose
                    // second entry is null, and null gives a null list.
                    0 -> _searchProducts = SearchProduct.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetProductsQuery.Data(
                searchProducts = _searchProducts
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetProductsQuery.Data,
        ) {
            writer.name("searchProducts")
            SearchProduct.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.searchProducts)
        }
    }

    // SearchProduct
    public object SearchProduct : Adapter<GetProductsQuery.SearchProduct> {
        /**
         * The order here matches the when branches below, with 0 for productId and 1 for settings.
         */
        public val RESPONSE_NAMES: List<String> = listOf(
            "productId",
            "settings"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsQuery.SearchProduct {
            var _productId: Int? = null
            var _settings: List<GetProductsQuery.Setting?>? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _productId = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _settings = Setting.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If productId was missing from the object, _productId is still null and the !! throws
            // a NullPointerException.
            return GetProductsQuery.SearchProduct(
                productId = _productId!!,
                settings = _settings
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetProductsQuery.SearchProduct,
        ) {
            writer.name("productId")
            IntAdapter.toJson(writer, customScalarAdapters, value.productId)

            writer.name("settings")
            // Writes the settings through the same adapter chain used for reading, so a null list
            // is written as JSON null and null entries are written as null array items.
            Setting.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.settings)
        }
    }

    // Setting
    public object Setting : Adapter<GetProductsQuery.Setting> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "value"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsQuery.Setting {
            var _id: String? = null
            var _value: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id must be present: a Setting object with no id key leaves _id null, and the !!
            // throws here, while value may stay null.
            return GetProductsQuery.Setting(
                id = _id!!,
                value = _value
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetProductsQuery.Setting,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
}
