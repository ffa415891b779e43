/*
 * Converts the JSON response of GetTicketAvailabilityQuery to and from its Kotlin model classes,
 * with one adapter object per model type. Reading starts at Data, which passes the
 * ticketAvailabilityV2 object to TicketAvailabilityV2. That adapter branches into product info,
 * stops and availability rows, and each row goes down through TicketsDatum into ProductType and
 * ProductInfo1 and then their settings and translations. Each fromJson fills local variables as
 * keys arrive and builds its model once no more listed names are matched. Each toJson writes every
 * field, nulls included, under the same key spellings that fromJson looks up.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.GetTicketAvailabilityQuery

/**
 * Serves only as a namespace. The nested objects hold nothing but their RESPONSE_NAMES lists, so
 * all state for a read lives in the locals of the fromJson call in progress.
 */
public object GetTicketAvailabilityQuery_ResponseAdapter {
  /**
   * Adapter for the query root. It is not wrapped in obj() in this file, and fromJson calls
   * selectName straight away, so the reader must already be inside the root object. Likewise,
   * toJson writes a name without opening an object, so the writer must already be inside one.
   */
  public object Data : Adapter<GetTicketAvailabilityQuery.Data> {
    /**
     * A name's position in this list is the branch number that the when in fromJson switches on.
     * To add a field, add both a name here and a branch with the matching index. Otherwise
     * selectName returns an index that has no branch, the else case breaks, and the rest of the
     * object is not read.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ticketAvailabilityV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTicketAvailabilityQuery.Data {
      // Starts as null, so a response without this key yields Data with ticketAvailabilityV2 =
      // null instead of an error.
      var _ticketAvailabilityV2: GetTicketAvailabilityQuery.TicketAvailabilityV2? = null
      // Each pass reads one recognised field. Any value from selectName that has no branch below
      // leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around TicketAvailabilityV2.fromJson.
          // The outer nullable() lets {"ticketAvailabilityV2": null} produce null without entering
          // the nested adapter.
          0 -> _ticketAvailabilityV2 = TicketAvailabilityV2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built only after the loop ends, so if a key appears twice, the later value wins.
      return GetTicketAvailabilityQuery.Data(
        ticketAvailabilityV2 = _ticketAvailabilityV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTicketAvailabilityQuery.Data
    ) {
      // The key is written even when the value is null, so the output holds
      // "ticketAvailabilityV2": null instead of leaving the key out.
      writer.name("ticketAvailabilityV2")
      TicketAvailabilityV2.obj().nullable().toJson(writer, customScalarAdapters, value.ticketAvailabilityV2)
    }
  }

  /**
   * Holds the three top-level lists of the response. Each list may be null as a whole, and each of
   * its elements may also be null.
   */
  public object TicketAvailabilityV2 : Adapter<GetTicketAvailabilityQuery.TicketAvailabilityV2> {
    public val RESPONSE_NAMES: List<String> = listOf("productInfo", "stops",
        "ticketAvailability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketAvailabilityQuery.TicketAvailabilityV2 {
      var _productInfo: List<GetTicketAvailabilityQuery.ProductInfo?>? = null
      var _stops: List<GetTicketAvailabilityQuery.Stop?>? = null
      var _ticketAvailability: List<GetTicketAvailabilityQuery.TicketAvailability?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters compose from the inside out. obj() reads one ProductInfo object, the
          // inner nullable() allows null elements, list() walks the JSON array, and the outer
          // nullable() allows a null array. For example, "productInfo": [null, {...}] gives a
          // two-item list whose first item is null, while "productInfo": null gives null.
          0 -> _productInfo = ProductInfo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _stops = Stop.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _ticketAvailability = TicketAvailability.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key missing from the JSON leaves its list null, exactly as an explicit null does, so
      // callers cannot tell these two cases apart.
      return GetTicketAvailabilityQuery.TicketAvailabilityV2(
        productInfo = _productInfo,
        stops = _stops,
        ticketAvailability = _ticketAvailability
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTicketAvailabilityQuery.TicketAvailabilityV2
    ) {
      // Keys are written in RESPONSE_NAMES order. fromJson matches fields by name index rather
      // than by position, so this order only affects the text produced.
      writer.name("productInfo")
      ProductInfo.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.productInfo)
      writer.name("stops")
      Stop.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.stops)
      writer.name("ticketAvailability")
      TicketAvailability.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.ticketAvailability)
    }
  }

  /**
   * A product listed under ticketAvailabilityV2.productInfo. productId is its only required field;
   * media, translations and settings are optional lists.
   */
  public object ProductInfo : Adapter<GetTicketAvailabilityQuery.ProductInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("productId", "media", "translations",
        "settings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketAvailabilityQuery.ProductInfo {
      // Int? only while reading. The !! in the constructor call turns a missing productId into a
      // NullPointerException, which propagates out through every enclosing adapter's fromJson.
      var _productId: Int? = null
      var _media: List<GetTicketAvailabilityQuery.Medium?>? = null
      var _translations: List<GetTicketAvailabilityQuery.Translation?>? = null
      var _settings: List<GetTicketAvailabilityQuery.Setting?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the non-null IntAdapter, unlike the NullableIntAdapter used by
          // TicketAvailability. This matches the !! below, which also treats productId as
          // required.
          0 -> _productId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _media = Medium.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _translations = Translation.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _settings = Setting.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"productId": 3} builds ProductInfo(productId = 3, media = null, translations =
      // null, settings = null). An object with no productId throws at the !! instead.
      return GetTicketAvailabilityQuery.ProductInfo(
        productId = _productId!!,
        media = _media,
        translations = _translations,
        settings = _settings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTicketAvailabilityQuery.ProductInfo
    ) {
      // Written with the non-null adapter, which matches the Int type that the constructor above
      // requires.
      writer.name("productId")
      IntAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("media")
      Medium.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.media)
      writer.name("translations")
      Translation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.translations)
      writer.name("settings")
      Setting.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.settings)
    }
  }

  /**
   * A second product shape, reached only through TicketsDatum.productInfo. It uses its own
   * Setting1 and Translation1 adapters, so its nested models are separate types from those under
   * ProductInfo, even though the keys read are the same.
   */
  public object ProductInfo1 : Adapter<GetTicketAvailabilityQuery.ProductInfo1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "productId", "propertyId", "settings",
        "translations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketAvailabilityQuery.ProductInfo1 {
      // id is optional here, but productId and propertyId are required. A missing required field
      // throws at its !! in the constructor call.
      var _id: String? = null
      var _productId: Int? = null
      var _propertyId: String? = null
      var _settings: List<GetTicketAvailabilityQuery.Setting1?>? = null
      var _translations: List<GetTicketAvailabilityQuery.Translation1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _productId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _propertyId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _settings = Setting1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _translations = Translation1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"productId": 7, "propertyId": "p"} builds ProductInfo1(id = null, productId = 7,
      // propertyId = "p", settings = null, translations = null). If propertyId is left out, the !!
      // throws.
      return GetTicketAvailabilityQuery.ProductInfo1(
        id = _id,
        productId = _productId!!,
        propertyId = _propertyId!!,
        settings = _settings,
        translations = _translations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTicketAvailabilityQuery.ProductInfo1
    ) {
      // id is written even when null, so the output always carries all five keys.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("productId")
      IntAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("propertyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("settings")
      Setting1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.settings)
      writer.name("translations")
      Translation1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.translations)
    }
  }

  /**
   * One availability row. Every scalar and the ticketsData list are read with nullable adapters
   * and no !! is applied, so a row with any subset of these keys, even none, still builds.
   */
  public object TicketAvailability : Adapter<GetTicketAvailabilityQuery.TicketAvailability> {
    /**
     * Key casing is mixed and must match the response exactly, for example "TimedTicketTypeId"
     * capitalised but "vacancy" lower-case. Indices 0 to 11 line up with the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("TimedTicketTypeId", "BookingTypeId", "vacancy",
        "Capacity", "Cancelled", "ticketsData", "StartDate", "StartTime", "EndTime", "pricing",
        "fromStopId", "toStopId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketAvailabilityQuery.TicketAvailability {
      var _timedTicketTypeId: Int? = null
      var _bookingTypeId: Int? = null
      var _vacancy: Int? = null
      var _capacity: Int? = null
      var _cancelled: Boolean? = null
      var _ticketsData: List<GetTicketAvailabilityQuery.TicketsDatum?>? = null
      // Dates and times are kept as strings exactly as received; this adapter checks no format.
      var _startDate: String? = null
      var _startTime: String? = null
      var _endTime: String? = null
      // pricing is kept as raw text, not parsed into a number here.
      var _pricing: String? = null
      // fromStopId and toStopId are stored as plain Int. This adapter does not look them up in the
      // stops list read by TicketAvailabilityV2.
      var _fromStopId: Int? = null
      var _toStopId: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _timedTicketTypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bookingTypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _vacancy = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _capacity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _cancelled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same null-list and null-element wrapping as the lists above, and reads each
          // element with TicketsDatum.
          5 -> _ticketsData = TicketsDatum.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> _startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _startTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _endTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _pricing = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _fromStopId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _toStopId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The locals are passed in unchanged and none is asserted non-null, unlike ProductInfo,
      // where a missing productId throws.
      return GetTicketAvailabilityQuery.TicketAvailability(
        timedTicketTypeId = _timedTicketTypeId,
        bookingTypeId = _bookingTypeId,
        vacancy = _vacancy,
        capacity = _capacity,
        cancelled = _cancelled,
        ticketsData = _ticketsData,
        startDate = _startDate,
        startTime = _startTime,
        endTime = _endTime,
        pricing = _pricing,
        fromStopId = _fromStopId,
        toStopId = _toStopId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTicketAvailabilityQuery.TicketAvailability
    ) {
      // Writes the same capitalised keys as RESPONSE_NAMES. If a key's spelling changes on only
      // one side, that field no longer round-trips through toJson and fromJson.
      writer.name("TimedTicketTypeId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timedTicketTypeId)
      writer.name("BookingTypeId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookingTypeId)
      writer.name("vacancy")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.vacancy)
      writer.name("Capacity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.capacity)
      writer.name("Cancelled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cancelled)
      writer.name("ticketsData")
      TicketsDatum.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.ticketsData)
      writer.name("StartDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("StartTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("EndTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endTime)
      writer.name("pricing")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pricing)
      writer.name("fromStopId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.fromStopId)
      writer.name("toStopId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.toStopId)
    }
  }

  /**
   * A setting under ProductInfo.settings: a required id and an optional value.
   */
  public object Setting : Adapter<GetTicketAvailabilityQuery.Setting> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketAvailabilityQuery.Setting {
      var _id: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null StringAdapter, and a missing id throws at the !! below. A missing
          // or null value becomes null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id": "a"} gives Setting(id = "a", value = null).
      return GetTicketAvailabilityQuery.Setting(
        id = _id!!,
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTicketAvailabilityQuery.Setting
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * An item in ProductInfo.media. Both url and type are required, so an item lacking either one
   * makes a !! throw, even though the media list and its elements may themselves be null.
   */
  public object Medium : Adapter<GetTicketAvailabilityQuery.Medium> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketAvailabilityQuery.Medium {
      var _url: String? = null
      var _type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both !! assertions run in argument order, so a missing url throws before type is checked.
      return GetTicketAvailabilityQuery.Medium(
        url = _url!!,
        type = _type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTicketAvailabilityQuery.Medium
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * One ticket entry within a TicketAvailability row. It is the only adapter here that reads a
   * Double, and it is the only one besides Data that holds a single nested object instead of a
   * list.
   */
  public object TicketsDatum : Adapter<GetTicketAvailabilityQuery.TicketsDatum> {
    public val RESPONSE_NAMES: List<String> = listOf("TicketId", "TicketPrice", "ProductTypes",
        "productInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketAvailabilityQuery.TicketsDatum {
      var _ticketId: Int? = null
      var _ticketPrice: Double? = null
      var _productTypes: List<GetTicketAvailabilityQuery.ProductType?>? = null
      var _productInfo: GetTicketAvailabilityQuery.ProductInfo1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ticketId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // A price such as 12.5 arrives as a Double, and a JSON null arrives as null.
          1 -> _ticketPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _productTypes = ProductType.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // A single object, with no list(). obj() opens it and nullable() accepts "productInfo":
          // null. This key is read with ProductInfo1, not with the ProductInfo adapter used by
          // TicketAvailabilityV2.
          3 -> _productInfo = ProductInfo1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! here: every field of a ticket entry may be absent.
      return GetTicketAvailabilityQuery.TicketsDatum(
        ticketId = _ticketId,
        ticketPrice = _ticketPrice,
        productTypes = _productTypes,
        productInfo = _productInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTicketAvailabilityQuery.TicketsDatum
    ) {
      writer.name("TicketId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.ticketId)
      writer.name("TicketPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ticketPrice)
      writer.name("ProductTypes")
      ProductType.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.productTypes)
      writer.name("productInfo")
      ProductInfo1.obj().nullable().toJson(writer, customScalarAdapters, value.productInfo)
    }
  }

  /**
   * An entry in Translation.values. It follows the same rules as Setting, a required id and an
   * optional value, but builds a different model type.
   */
  public object Value : Adapter<GetTicketAvailabilityQuery.Value> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketAvailabilityQuery.Value {
      var _id: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTicketAvailabilityQuery.Value(
        id = _id!!,
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTicketAvailabilityQuery.Value
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * A translation under ProductInfo.translations: a required id plus an optional list of Value
   * items.
   */
  public object Translation : Adapter<GetTicketAvailabilityQuery.Translation> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketAvailabilityQuery.Translation {
      var _id: String? = null
      var _values: List<GetTicketAvailabilityQuery.Value?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is read by the Value adapter. An element without an id throws inside it,
          // and the exception ends the whole read.
          1 -> _values = Value.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTicketAvailabilityQuery.Translation(
        id = _id!!,
        values = _values
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTicketAvailabilityQuery.Translation
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("values")
      // The list is written through the same adapter chain it was read with, so null elements are
      // written as JSON nulls inside the array.
      Value.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.values)
    }
  }

  /**
   * Both id and value are optional here, unlike Setting and Value, so an empty object {} yields
   * ProductType(id = null, value = null).
   */
  public object ProductType : Adapter<GetTicketAvailabilityQuery.ProductType> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketAvailabilityQuery.ProductType {
      var _id: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTicketAvailabilityQuery.ProductType(
        id = _id,
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTicketAvailabilityQuery.ProductType
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * An entry in ticketAvailabilityV2.stops. id is an Int here, not a String, and both fields are
   * optional.
   */
  public object Stop : Adapter<GetTicketAvailabilityQuery.Stop> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketAvailabilityQuery.Stop {
      var _id: Int? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTicketAvailabilityQuery.Stop(
        id = _id,
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTicketAvailabilityQuery.Stop
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * The translation shape used under ProductInfo1. It follows the same rules as Translation but
   * builds Value1 elements.
   */
  public object Translation1 : Adapter<GetTicketAvailabilityQuery.Translation1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketAvailabilityQuery.Translation1 {
      var _id: String? = null
      var _values: List<GetTicketAvailabilityQuery.Value1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _values = Value1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTicketAvailabilityQuery.Translation1(
        id = _id!!,
        values = _values
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTicketAvailabilityQuery.Translation1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("values")
      Value1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.values)
    }
  }

  /**
   * A setting under ProductInfo1.settings. Like Setting, it requires id, and a missing or null
   * value becomes null.
   */
  public object Setting1 : Adapter<GetTicketAvailabilityQuery.Setting1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketAvailabilityQuery.Setting1 {
      var _id: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTicketAvailabilityQuery.Setting1(
        id = _id!!,
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTicketAvailabilityQuery.Setting1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * An element of Translation1.values. As in Value, id is required and value is optional.
   */
  public object Value1 : Adapter<GetTicketAvailabilityQuery.Value1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketAvailabilityQuery.Value1 {
      var _id: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTicketAvailabilityQuery.Value1(
        id = _id!!,
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTicketAvailabilityQuery.Value1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
