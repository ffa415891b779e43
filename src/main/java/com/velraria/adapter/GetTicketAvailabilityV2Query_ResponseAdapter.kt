/*
 * Converts the JSON response of GetTicketAvailabilityV2Query into nested model objects and writes
 * those models back to JSON, with one adapter object per response type. Reading starts at Data and
 * goes to TicketAvailabilityV2. From there it goes to a list of TicketAvailability, then to each
 * one's TicketsDatum list, then to ProductInfo, which holds lists of Setting and Translation, and
 * each Translation holds a list of Value. Each fromJson collects fields by name into locals, so
 * keys may arrive in any order, and then builds the model. The obj(), nullable() and list()
 * wrappers at each call site handle braces, JSON nulls and arrays.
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
import com.velraria.GetTicketAvailabilityV2Query

/**
 * Inside this object, unqualified names such as TicketAvailabilityV2 or Setting refer to the
 * sibling adapter objects below, while the model classes are written with the
 * GetTicketAvailabilityV2Query prefix.
 */
public object GetTicketAvailabilityV2Query_ResponseAdapter {
  /**
   * Adapter for the top of the response, which, unlike every other adapter here, reads no
   * __typename field.
   */
  public object Data : Adapter<GetTicketAvailabilityV2Query.Data> {
    /**
     * A name's position in this list is the number selectName returns for it, so reordering the
     * list requires renumbering the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ticketAvailabilityV2")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketAvailabilityV2Query.Data {
      // Starts as null, so a response without this key yields Data with ticketAvailabilityV2 set
      // to null rather than failing.
      var _ticketAvailabilityV2: GetTicketAvailabilityV2Query.TicketAvailabilityV2? = null
      while(true) {
        // selectName matches the next key against RESPONSE_NAMES, and any result without a branch,
        // including the end of the object, leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as null; otherwise obj() surrounds
          // TicketAvailabilityV2.fromJson with the object's opening and closing braces.
          0 -> _ticketAvailabilityV2 =
              TicketAvailabilityV2.obj().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return GetTicketAvailabilityV2Query.Data(
        ticketAvailabilityV2 = _ticketAvailabilityV2
      )
    }

    /**
     * Writes only the field name and value, because the caller's obj() wrapper opens and closes
     * the surrounding object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTicketAvailabilityV2Query.Data,
    ) {
      writer.name("ticketAvailabilityV2")
      TicketAvailabilityV2.obj().nullable().toJson(writer, customScalarAdapters,
          value.ticketAvailabilityV2)
    }
  }

  /**
   * Adapter for productInfo, where id, settings and translations may be null but __typename,
   * propertyId and productId must be present.
   */
  public object ProductInfo : Adapter<GetTicketAvailabilityV2Query.ProductInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "propertyId",
      "productId",
      "settings",
      "translations"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketAvailabilityV2Query.ProductInfo {
      // Every field starts null so that required ones can be checked with !! after the loop; if a
      // key appears twice, the later value overwrites the earlier one.
      var __typename: String? = null
      var id: String? = null
      var propertyId: String? = null
      var productId: Int? = null
      var settings: List<GetTicketAvailabilityV2Query.Setting?>? = null
      var translations: List<GetTicketAvailabilityV2Query.Translation?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // id goes through the nullable adapter, so a JSON null here is kept as null, unlike
          // propertyId just below.
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> propertyId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> productId = IntAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers read from the outside in: the whole list may be null, the list may hold
          // nulls, and each item is a Setting object; for example "settings": [{...}, null] gives
          // a two-item list whose second item is null, and "settings": null gives null.
          4 -> settings = Setting.obj().nullable().list().nullable().
              fromJson(reader, customScalarAdapters)
          5 -> translations = Translation.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException when its required key never appeared, for example a
      // productInfo object with no propertyId key.
      return GetTicketAvailabilityV2Query.ProductInfo(
        __typename = __typename!!,
        id = id,
        propertyId = propertyId!!,
        productId = productId!!,
        settings = settings,
        translations = translations
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTicketAvailabilityV2Query.ProductInfo,
    ) {
      // Keys are written in RESPONSE_NAMES order, each through the same adapter chain fromJson
      // uses, so output written here can be read back by fromJson.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("propertyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("productId")
      IntAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("settings")
      Setting.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.settings)
      writer.name("translations")
      Translation.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.translations)
    }
  }

  /**
   * Adapter for each settings item, where __typename and id must be present and value may be null.
   */
  public object Setting : Adapter<GetTicketAvailabilityV2Query.Setting> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketAvailabilityV2Query.Setting {
      var __typename: String? = null
      var id: String? = null
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A settings item missing id fails here with NullPointerException, and that failure ends the
      // read of the whole response.
      return GetTicketAvailabilityV2Query.Setting(
        __typename = __typename!!,
        id = id!!,
        value = value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTicketAvailabilityV2Query.Setting,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Adapter for each ticketAvailability item, whose keys TimedTicketTypeId and BookingTypeId are
   * capitalised and must match exactly, although the Kotlin properties are camelCase.
   */
  public object TicketAvailability : Adapter<GetTicketAvailabilityV2Query.TicketAvailability> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "TimedTicketTypeId",
      "BookingTypeId",
      "ticketsData"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketAvailabilityV2Query.TicketAvailability {
      var __typename: String? = null
      var timedTicketTypeId: Int? = null
      var bookingTypeId: Int? = null
      var ticketsData: List<GetTicketAvailabilityV2Query.TicketsDatum?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both type ids use the nullable int adapter, so null or absent values become null.
          1 -> timedTicketTypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> bookingTypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // ticketsData may be null as a whole or contain null entries, the same wrapper pattern
          // as settings.
          3 -> ticketsData = TicketsDatum.obj().nullable().list().nullable().
              fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is checked with !!, so an item holding just __typename still builds, with
      // every other field null.
      return GetTicketAvailabilityV2Query.TicketAvailability(
        __typename = __typename!!,
        timedTicketTypeId = timedTicketTypeId,
        bookingTypeId = bookingTypeId,
        ticketsData = ticketsData
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTicketAvailabilityV2Query.TicketAvailability,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The capitalised keys are written as well, so toJson output uses the same names fromJson
      // expects.
      writer.name("TimedTicketTypeId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timedTicketTypeId)
      writer.name("BookingTypeId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookingTypeId)
      writer.name("ticketsData")
      TicketsDatum.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.ticketsData)
    }
  }

  /**
   * Adapter for the object under ticketAvailabilityV2, which holds only its typename and a list of
   * TicketAvailability items.
   */
  public object TicketAvailabilityV2 : Adapter<GetTicketAvailabilityV2Query.TicketAvailabilityV2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "ticketAvailability")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketAvailabilityV2Query.TicketAvailabilityV2 {
      var __typename: String? = null
      var ticketAvailability: List<GetTicketAvailabilityV2Query.TicketAvailability?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Either the list or any of its items may be null, and each non-null item is read by the
          // TicketAvailability adapter above.
          1 -> ticketAvailability = TicketAvailability.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTicketAvailabilityV2Query.TicketAvailabilityV2(
        __typename = __typename!!,
        ticketAvailability = ticketAvailability
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTicketAvailabilityV2Query.TicketAvailabilityV2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("ticketAvailability")
      TicketAvailability.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.ticketAvailability)
    }
  }

  /**
   * Adapter for each ticketsData item, where only __typename is required and the ticket fields and
   * productInfo may all be null.
   */
  public object TicketsDatum : Adapter<GetTicketAvailabilityV2Query.TicketsDatum> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "TicketId",
      "TicketDescription",
      "TicketPrice",
      "SortOrder",
      "productInfo"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketAvailabilityV2Query.TicketsDatum {
      var __typename: String? = null
      var ticketId: Int? = null
      var ticketDescription: String? = null
      var ticketPrice: Double? = null
      var sortOrder: Int? = null
      var productInfo: GetTicketAvailabilityV2Query.ProductInfo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ticketId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> ticketDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // TicketPrice is read as a Double, so a whole-number JSON price such as 12 becomes 12.0.
          3 -> ticketPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> sortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Unlike settings and translations, productInfo is one nullable object, not a list.
          5 -> productInfo = ProductInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws here; any other missing key only leaves its property null.
      return GetTicketAvailabilityV2Query.TicketsDatum(
        __typename = __typename!!,
        ticketId = ticketId,
        ticketDescription = ticketDescription,
        ticketPrice = ticketPrice,
        sortOrder = sortOrder,
        productInfo = productInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTicketAvailabilityV2Query.TicketsDatum,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("TicketId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.ticketId)
      writer.name("TicketDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ticketDescription)
      writer.name("TicketPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ticketPrice)
      writer.name("SortOrder")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
      writer.name("productInfo")
      // productInfo is written with the same obj().nullable() chain used for reading, so null is
      // written as JSON null.
      ProductInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.productInfo)
    }
  }

  /**
   * Adapter for each translations item, where __typename and id are required and values is a
   * nullable list that may hold nulls.
   */
  public object Translation : Adapter<GetTicketAvailabilityV2Query.Translation> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "values")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketAvailabilityV2Query.Translation {
      var __typename: String? = null
      var id: String? = null
      var values: List<GetTicketAvailabilityV2Query.Value?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each values item is read by the Value adapter, and a null item stays null in the list.
          2 -> values = Value.obj().nullable().list().nullable().
              fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A translation without id throws NullPointerException here.
      return GetTicketAvailabilityV2Query.Translation(
        __typename = __typename!!,
        id = id!!,
        values = values
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTicketAvailabilityV2Query.Translation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("values")
      Value.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.values)
    }
  }

  /**
   * Adapter for each values item; its keys and nullability match Setting, but it builds a separate
   * model type.
   */
  public object Value : Adapter<GetTicketAvailabilityV2Query.Value> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTicketAvailabilityV2Query.Value {
      var __typename: String? = null
      var id: String? = null
      var value: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename and id must have been read, while a missing value simply stays null.
      return GetTicketAvailabilityV2Query.Value(
        __typename = __typename!!,
        id = id!!,
        value = value
      )
    }

    /**
     * Writes __typename, id and value in RESPONSE_NAMES order, with value written as JSON null
     * when absent.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTicketAvailabilityV2Query.Value,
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
