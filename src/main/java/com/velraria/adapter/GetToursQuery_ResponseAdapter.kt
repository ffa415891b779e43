/*
 * Converts the JSON response of GetToursQuery to and from nested model objects. Data holds a list
 * of Tour objects, and each Tour holds lists of LocalizedInfo (which in turn holds Value entries),
 * Medium and Setting, each read by the matching nested adapter. Every fromJson loop uses
 * selectName against that adapter's RESPONSE_NAMES and stores the matched field in a local
 * variable that starts as null. It stops once selectName returns an index no branch lists.
 * Required fields are then forced with !!, and optional ones stay null when their key is missing.
 * Every toJson writes all keys in the same order, nulls included.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.GetToursQuery

public object GetToursQuery_ResponseAdapter {
  /**
   * @see [com.velraria.GetToursQuery.Data]
   */
  public object Data : Adapter<GetToursQuery.Data> {
    /**
     * The position of each name is the index selectName returns, so it must match the when branch
     * that reads that field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("Tour")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetToursQuery.Data {
      // Stays null if the response has no "Tour" key, which is allowed because the field is
      // optional.
      var _tour: List<GetToursQuery.Tour?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The wrappers read from the outside in. The outer NullableAdapter accepts a null list,
          // ListAdapter walks the array, the inner NullableAdapter accepts null elements, and obj
          // reads each element's braces. For example, "Tour": [null, {…}] becomes a list of two
          // entries whose first entry is null.
          0 -> _tour =
              NullableAdapter(ListAdapter(NullableAdapter(Tour.`obj`(false)))).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetToursQuery.Data(
        tour = _tour
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetToursQuery.Data,
    ) {
      // The key is always written. A null tour list becomes "Tour": null rather than being
      // omitted.
      writer.name("Tour")
      NullableAdapter(ListAdapter(NullableAdapter(Tour.`obj`(false)))).toJson(writer,
          customScalarAdapters, value.tour)
    }
  }

  /**
   * @see [com.velraria.GetToursQuery.Tour]
   */
  public object Tour : Adapter<GetToursQuery.Tour> {
    /**
     * Six names, matching branches 0 to 5 below, so adding a field means extending both the list
     * and the when.
     */
    public val RESPONSE_NAMES: List<String> = listOf("bookingTypeId", "propertyId", "weightScaled",
        "localizedInfo", "media", "settings")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetToursQuery.Tour {
      // bookingTypeId and propertyId are required. The other four locals may legitimately end up
      // null.
      var _bookingTypeId: Int? = null
      var _propertyId: String? = null
      var _weightScaled: String? = null
      var _localizedInfo: List<GetToursQuery.LocalizedInfo?>? = null
      var _media: List<GetToursQuery.Medium?>? = null
      var _settings: List<GetToursQuery.Setting?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _bookingTypeId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _propertyId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _weightScaled = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same three-layer nullable list wrapping as Data.tour, here with LocalizedInfo
          // objects as elements.
          3 -> _localizedInfo =
              NullableAdapter(ListAdapter(NullableAdapter(LocalizedInfo.`obj`(false)))).fromJson(reader,
              customScalarAdapters)
          4 -> _media =
              NullableAdapter(ListAdapter(NullableAdapter(Medium.`obj`(false)))).fromJson(reader,
              customScalarAdapters)
          5 -> _settings =
              NullableAdapter(ListAdapter(NullableAdapter(Setting.`obj`(false)))).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! on bookingTypeId and propertyId throws NullPointerException if either key was
      // absent from the JSON object. The remaining fields pass through as null.
      return GetToursQuery.Tour(
        bookingTypeId = _bookingTypeId!!,
        propertyId = _propertyId!!,
        weightScaled = _weightScaled,
        localizedInfo = _localizedInfo,
        media = _media,
        settings = _settings
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetToursQuery.Tour,
    ) {
      // Writes the keys in the same order as RESPONSE_NAMES, with null optional fields written as
      // explicit JSON nulls.
      writer.name("bookingTypeId")
      IntAdapter.toJson(writer, customScalarAdapters, value.bookingTypeId)
      writer.name("propertyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("weightScaled")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.weightScaled)
      writer.name("localizedInfo")
      NullableAdapter(ListAdapter(NullableAdapter(LocalizedInfo.`obj`(false)))).toJson(writer,
          customScalarAdapters, value.localizedInfo)
      writer.name("media")
      NullableAdapter(ListAdapter(NullableAdapter(Medium.`obj`(false)))).toJson(writer,
          customScalarAdapters, value.media)
      writer.name("settings")
      NullableAdapter(ListAdapter(NullableAdapter(Setting.`obj`(false)))).toJson(writer,
          customScalarAdapters, value.settings)
    }
  }

  /**
   * @see [com.velraria.GetToursQuery.LocalizedInfo]
   */
  public object LocalizedInfo : Adapter<GetToursQuery.LocalizedInfo> {
    /**
     * Index 0 is locale and index 1 is values, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("locale", "values")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetToursQuery.LocalizedInfo {
      var _locale: String? = null
      var _values: List<GetToursQuery.Value?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _locale = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element of values is read by the Value adapter below. Both the list and its
          // entries may be null.
          1 -> _values =
              NullableAdapter(ListAdapter(NullableAdapter(Value.`obj`(false)))).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing locale throws at the !!, while a missing values list leaves values null.
      return GetToursQuery.LocalizedInfo(
        locale = _locale!!,
        values = _values
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetToursQuery.LocalizedInfo,
    ) {
      writer.name("locale")
      StringAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.name("values")
      NullableAdapter(ListAdapter(NullableAdapter(Value.`obj`(false)))).toJson(writer,
          customScalarAdapters, value.values)
    }
  }

  /**
   * @see [com.velraria.GetToursQuery.Value]
   */
  public object Value : Adapter<GetToursQuery.Value> {
    /**
     * Same key names as Setting, but here id is required and value is optional.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetToursQuery.Value {
      var _id: String? = null
      var _value: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is forced, so {"value": "x"} without an id throws, whereas {"id": "a"} yields
      // value null.
      return GetToursQuery.Value(
        id = _id!!,
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetToursQuery.Value,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * @see [com.velraria.GetToursQuery.Medium]
   */
  public object Medium : Adapter<GetToursQuery.Medium> {
    /**
     * Both type and url are required, and each is read with the non-null StringAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetToursQuery.Medium {
      var _type: String? = null
      var _url: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if the media object lacks either type or url.
      return GetToursQuery.Medium(
        type = _type!!,
        url = _url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetToursQuery.Medium,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @see [com.velraria.GetToursQuery.Setting]
   */
  public object Setting : Adapter<GetToursQuery.Setting> {
    /**
     * Both fields are optional here, unlike in Value, so neither is forced after the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetToursQuery.Setting {
      var _id: String? = null
      var _value: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! is applied, so a settings object missing both keys still produces a Setting with id
      // and value both null.
      return GetToursQuery.Setting(
        id = _id,
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetToursQuery.Setting,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
