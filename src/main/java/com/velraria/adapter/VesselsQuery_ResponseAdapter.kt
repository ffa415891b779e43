/*
 * Converts a vessel search response between JSON and Kotlin model objects using Apollo adapters.
 * Data reads and writes the top-level "searchVessels" array and hands each element to
 * SearchVessel. SearchVessel hands its "details" and "translations" arrays to Detail and
 * Translation, and Translation hands its "values" array to Value. Each fromJson fills local
 * nullable variables as keys arrive and builds the model at the end, and each toJson writes the
 * fields back in a fixed order. The adapters keep no mutable state beyond their constant key
 * lists.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.VesselsQuery

public object VesselsQuery_ResponseAdapter {
  public object Data : Adapter<VesselsQuery.Data> {
    /**
     * The position of each key here is the index that selectName returns, so it must match the
     * branch numbers in fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("searchVessels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VesselsQuery.Data {
      // Stays null if the response has no "searchVessels" key, and Data accepts that because the
      // field is nullable.
      var _searchVessels: List<VesselsQuery.SearchVessel?>? = null
      while (true) {
        // selectName gives the index of the next key found in RESPONSE_NAMES; any other result
        // falls into else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reading the chain from the outside in, the outer nullable() allows the field itself to
          // be null, list() reads a JSON array, the inner nullable() allows null elements, and
          // obj() reads each element as an object. For example, [{…}, null] becomes a list holding
          // one SearchVessel and one null.
          0 -> _searchVessels = SearchVessel.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VesselsQuery.Data(
        searchVessels = _searchVessels
      )
    }

    /**
     * Writes only name/value pairs with no beginObject or endObject, so the caller or an obj()
     * wrapper must open and close the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VesselsQuery.Data
    ) {
      writer.name("searchVessels")
      SearchVessel.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.searchVessels)
    }
  }

  public object SearchVessel : Adapter<VesselsQuery.SearchVessel> {
    /**
     * The key order fixes the indices 0 to 6 matched in fromJson, so reordering this list without
     * renumbering the branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename", "id", "propertyId", "resourceId", "categories", "details", "translations"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VesselsQuery.SearchVessel {
      var __typename: String? = null
      var id: String? = null
      var propertyId: String? = null
      // resourceId is the only numeric field, so it is read with NullableIntAdapter.
      var resourceId: Int? = null
      var categories: String? = null
      var details: List<VesselsQuery.Detail?>? = null
      var translations: List<VesselsQuery.Translation?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is read with a non-null adapter, while the other scalar fields here accept
          // JSON null.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> propertyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> resourceId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> categories = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> details = Detail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> translations = Translation.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "__typename" never appeared, __typename!! throws NullPointerException and the whole
      // response fails to parse.
      return VesselsQuery.SearchVessel(
        __typename = __typename!!,
        id = id,
        propertyId = propertyId,
        resourceId = resourceId,
        categories = categories,
        details = details,
        translations = translations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VesselsQuery.SearchVessel
    ) {
      // Nullable fields are still written, as explicit nulls, so every key appears in the output.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("propertyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyId)

      writer.name("resourceId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.resourceId)

      writer.name("categories")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.categories)

      writer.name("details")
      // Uses the same wrapper chain as fromJson, so a list containing null elements round-trips
      // unchanged.
      Detail.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.details)

      writer.name("translations")
      Translation.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.translations)
    }
  }

  public object Detail : Adapter<VesselsQuery.Detail> {
    /**
     * The nested field is named "value", which shadows nothing in fromJson because the local
     * variable is declared inside that method.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VesselsQuery.Detail {
      var __typename: String? = null
      var id: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike SearchVessel.id, Detail.id is read as a required string.
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both __typename and id must have been seen, otherwise !! throws. Only value may remain
      // null.
      return VesselsQuery.Detail(
        __typename = __typename!!,
        id = id!!,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VesselsQuery.Detail
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  public object Translation : Adapter<VesselsQuery.Translation> {
    /**
     * The key order matches the branches 0 to 2 in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "locale", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VesselsQuery.Translation {
      var __typename: String? = null
      var locale: String? = null
      var values: List<VesselsQuery.Value?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // locale is required and checked with !! when the model is built.
          1 -> locale = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element of "values" is parsed by Value, and both the array and its elements may
          // be null.
          2 -> values = Value.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VesselsQuery.Translation(
        __typename = __typename!!,
        locale = locale!!,
        values = values
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VesselsQuery.Translation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("locale")
      StringAdapter.toJson(writer, customScalarAdapters, value.locale)

      writer.name("values")
      Value.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.values)
    }
  }

  public object Value : Adapter<VesselsQuery.Value> {
    /**
     * Uses the same key layout as Detail, but it builds VesselsQuery.Value instead.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VesselsQuery.Value {
      var __typename: String? = null
      var id: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "__typename" or "id" key makes !! throw, so a nested Value without them aborts
      // parsing of the enclosing Translation.
      return VesselsQuery.Value(
        __typename = __typename!!,
        id = id!!,
        value = value
      )
    }

    /**
     * Writes all three fields in the same order as the keys in RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VesselsQuery.Value
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
