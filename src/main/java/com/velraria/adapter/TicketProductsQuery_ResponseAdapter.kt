/*
 * Converts between JSON and the TicketProductsQuery result model in both directions, with one
 * adapter object per nested type. Data reads the top-level ticketAvailability list through
 * TicketAvailability. Its ticketsData entries go through TicketsDatum, whose productInfo goes
 * through ProductInfo. ProductInfo passes its settings and translations lists to Setting and
 * Translation, and Translation passes its values to Value. Each fromJson collects fields into
 * local nullable variables in whatever order the reader yields them, then builds the model once
 * the loop ends. Each toJson writes every field in a fixed order, nulls included.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.TicketProductsQuery

object TicketProductsQuery_ResponseAdapter {

  object Data : Adapter<TicketProductsQuery.Data> {
    /**
     * Positions in this list are the indices that selectName returns and that the when branches
     * below match on. Reordering or inserting a name without renumbering the branches would store
     * values in the wrong fields, and the same rule holds for every RESPONSE_NAMES in this file.
     */
    val RESPONSE_NAMES: List<String> = listOf("ticketAvailability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketProductsQuery.Data {
      var _ticketAvailability: List<TicketProductsQuery.TicketAvailability?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the inside out: obj parses one TicketAvailability object,
          // nullable allows a null element, list walks the JSON array, and the outer nullable lets
          // the whole field be null, giving List<TicketAvailability?>?. For example, [{...}, null]
          // yields a two-element list whose second entry is null.
          0 -> _ticketAvailability = TicketAvailability.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // If ticketAvailability never appears before the loop ends, the field stays null instead of
      // failing, since nothing at this level is required.
      return TicketProductsQuery.Data(_ticketAvailability)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketProductsQuery.Data) {
      writer.name("ticketAvailability")
      // Uses the same adapter chain as fromJson, so a value written here reads back with the same
      // shape.
      TicketAvailability.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.ticketAvailability)
    }
  }

  object ProductInfo : Adapter<TicketProductsQuery.ProductInfo> {
    val RESPONSE_NAMES: List<String> = listOf("id", "propertyId", "productId", "settings", "translations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketProductsQuery.ProductInfo {
      var _id: String? = null
      var _propertyId: String? = null
      var _productId: Int? = null
      var _settings: List<TicketProductsQuery.Setting?>? = null
      var _translations: List<TicketProductsQuery.Translation?>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only id is read with the nullable string adapter; propertyId and productId below use
          // the non-nullable adapters.
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _propertyId = StringAdapter.fromJson(reader, customScalarAdapters) 
          2 -> _productId = IntAdapter.fromJson(reader, customScalarAdapters) 
          3 -> _settings = Setting.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters) 
          4 -> _translations = Translation.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters) 
          else -> break@loop 
        }
      }
      // The !! on propertyId and productId throws NullPointerException when either key is missing
      // from the object, so these two are effectively required, while id, settings and
      // translations may be absent and stay null.
      return TicketProductsQuery.ProductInfo(
        id = _id,
        propertyId = _propertyId!!,
        productId = _productId!!,
        settings = _settings,
        translations = _translations
      )
    }

    /**
     * Writes all five keys even when id, settings or translations are null, so the output always
     * carries the full field set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketProductsQuery.ProductInfo) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("propertyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("productId")
      IntAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("settings")
      Setting.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.settings)
      writer.name("translations")
      Translation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.translations)
    }
  }

  object Setting : Adapter<TicketProductsQuery.Setting> {
    val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketProductsQuery.Setting {
      var _id: String? = null
      var _value: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break@loop 
        }
      }
      // A Setting without an id key throws at the !!, while a missing value simply stays null.
      return TicketProductsQuery.Setting(
        id = _id!!,
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketProductsQuery.Setting) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object TicketAvailability : Adapter<TicketProductsQuery.TicketAvailability> {
    /**
     * These JSON keys start with capital letters while the Kotlin properties do not. The mapping
     * lives only in these strings and the when branches, so the keys must match the server's
     * spelling exactly.
     */
    val RESPONSE_NAMES: List<String> = listOf("TimedTicketTypeId", "BookingTypeId", "ticketsData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketProductsQuery.TicketAvailability {
      var _timedTicketTypeId: Int? = null
      var _bookingTypeId: Int? = null
      var _ticketsData: List<TicketProductsQuery.TicketsDatum?>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timedTicketTypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _bookingTypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters) 
          2 -> _ticketsData = TicketsDatum.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters) 
          else -> break@loop 
        }
      }
      // Every field is optional here, so an empty JSON object yields a TicketAvailability with all
      // three fields null.
      return TicketProductsQuery.TicketAvailability(
        timedTicketTypeId = _timedTicketTypeId,
        bookingTypeId = _bookingTypeId,
        ticketsData = _ticketsData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketProductsQuery.TicketAvailability) {
      writer.name("TimedTicketTypeId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timedTicketTypeId)
      writer.name("BookingTypeId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookingTypeId)
      writer.name("ticketsData")
      TicketsDatum.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.ticketsData)
    }
  }

  object TicketsDatum : Adapter<TicketProductsQuery.TicketsDatum> {
    val RESPONSE_NAMES: List<String> = listOf("TicketId", "TicketDescription", "TicketPrice", "SortOrder", "productInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketProductsQuery.TicketsDatum {
      var _ticketId: Int? = null
      var _ticketDescription: String? = null
      var _ticketPrice: Double? = null
      var _sortOrder: Int? = null
      var _productInfo: TicketProductsQuery.ProductInfo? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ticketId = NullableIntAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _ticketDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          // TicketPrice is read as a Double, so a fractional price keeps its decimal part as a
          // floating-point value.
          2 -> _ticketPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) 
          3 -> _sortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters) 
          // productInfo is a single nested object, not a list, so only obj and nullable wrap the
          // adapter.
          4 -> _productInfo = ProductInfo.obj().nullable().fromJson(reader, customScalarAdapters) 
          else -> break@loop 
        }
      }
      // Nothing here is required, but a productInfo object that lacks propertyId or productId
      // still throws inside ProductInfo.fromJson and aborts this whole read.
      return TicketProductsQuery.TicketsDatum(
        ticketId = _ticketId,
        ticketDescription = _ticketDescription,
        ticketPrice = _ticketPrice,
        sortOrder = _sortOrder,
        productInfo = _productInfo
      )
    }

    /**
     * Writes the capitalized keys back, so the output uses the same names that fromJson looks for.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketProductsQuery.TicketsDatum) {
      writer.name("TicketId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.ticketId)
      writer.name("TicketDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ticketDescription)
      writer.name("TicketPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ticketPrice)
      writer.name("SortOrder")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
      writer.name("productInfo")
      ProductInfo.obj().nullable().toJson(writer, customScalarAdapters, value.productInfo)
    }
  }

  object Translation : Adapter<TicketProductsQuery.Translation> {
    val RESPONSE_NAMES: List<String> = listOf("id", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketProductsQuery.Translation {
      var _id: String? = null
      var _values: List<TicketProductsQuery.Value?>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters) 
          // values is a nullable list of nullable Value objects, built with the same chain pattern
          // as the other lists.
          1 -> _values = Value.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters) 
          else -> break@loop 
        }
      }
      return TicketProductsQuery.Translation(
        id = _id!!,
        values = _values
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketProductsQuery.Translation) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("values")
      Value.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.values)
    }
  }

  /**
   * Has the same shape and rules as Setting, with a required id and an optional value, but builds
   * a TicketProductsQuery.Value, so the two adapters are not interchangeable.
   */
  object Value : Adapter<TicketProductsQuery.Value> {
    val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketProductsQuery.Value {
      var _id: String? = null
      var _value: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break@loop 
        }
      }
      return TicketProductsQuery.Value(
        id = _id!!,
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketProductsQuery.Value) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
