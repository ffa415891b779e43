/*
 * Converts a Pass GraphQL fragment and its nested Activation, Product, Setting, Translation and
 * Value objects between JSON and Kotlin instances. Each nested type has its own adapter. Its
 * fromJson matches field names by their index in RESPONSE_NAMES, and its toJson writes the same
 * names back in list order. Parent adapters reach child adapters through obj(), nullable() and
 * list() wrappers, so reading a Pass descends into Product, then into Setting or Translation, then
 * into Value. A field absent from the JSON stays null, except the id of Setting, Translation and
 * Value, which must be present.
 */
package com.velraria.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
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

/**
 * Groups the adapters, and internal limits their use to this module.
 */
internal object PassImpl_ResponseAdapter {

  object Pass : Adapter<com.velraria.fragment.Pass> {
    /**
     * A name's position in this list is the number selectName returns, so index i must match
     * branch i in fromJson; for example "price" sits at 12 and branch 12 fills price. Inserting a
     * name in the middle shifts every later index and routes values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "customerId", "orderId", "bookingId", "activationDate", "validUntil", "date", "cancelled", "activations", "locks", "isUsable", "isActive", "price", "tax", "total", "propertyId", "productId", "bookingTypeId", "tourName", "product")

    /**
     * Reads the fields of an object the caller has already opened, for example through obj(),
     * holding each value in a local var until the loop ends. Fields may arrive in any order. A
     * field that never appears keeps its null default, and a repeated field keeps the last value
     * read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.velraria.fragment.Pass {
      var id: kotlin.String? = null
      var customerId: kotlin.String? = null
      var orderId: kotlin.String? = null
      var bookingId: kotlin.Int? = null
      var activationDate: kotlin.Int? = null
      var validUntil: kotlin.Int? = null
      var date: kotlin.Int? = null
      var cancelled: kotlin.Boolean? = null
      var activations: List<com.velraria.fragment.Pass.Activation?>? = null
      var locks: List<kotlin.String?>? = null
      var isUsable: kotlin.Boolean? = null
      var isActive: kotlin.Boolean? = null
      var price: kotlin.Double? = null
      var tax: kotlin.Double? = null
      var total: kotlin.Double? = null
      var propertyId: kotlin.String? = null
      var productId: kotlin.Int? = null
      var bookingTypeId: kotlin.String? = null
      var tourName: kotlin.String? = null
      var product: com.velraria.fragment.Pass.Product? = null
      while (true) {
        // Any result that matches none of the branches 0 to 19 breaks out of the loop, and the
        // constructor call below then runs with whatever was collected.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> customerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> orderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> bookingId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> activationDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> validUntil = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> date = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> cancelled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Wrappers apply from the inside out: obj() parses one Activation object, the first
          // nullable() allows null elements, list() reads the JSON array, and the outer nullable()
          // allows a null field, giving List<Activation?>?.
          8 -> activations = Activation.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Same shape without obj(): an optional array whose string elements may each be null.
          9 -> locks = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          10 -> isUsable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          13 -> tax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          14 -> total = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          15 -> propertyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> productId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          17 -> bookingTypeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> tourName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A single optional nested object rather than a list; obj() handles the braces and the
          // Product adapter below reads the fields.
          19 -> product = Product.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every local is passed on as read, nulls included, so this constructor accepts null for all
      // twenty fields.
      return com.velraria.fragment.Pass(
        id = id,
        customerId = customerId,
        orderId = orderId,
        bookingId = bookingId,
        activationDate = activationDate,
        validUntil = validUntil,
        date = date,
        cancelled = cancelled,
        activations = activations,
        locks = locks,
        isUsable = isUsable,
        isActive = isActive,
        price = price,
        tax = tax,
        total = total,
        propertyId = propertyId,
        productId = productId,
        bookingTypeId = bookingTypeId,
        tourName = tourName,
        product = product
      )
    }

    /**
     * Writes the twenty names in RESPONSE_NAMES order, each followed by its value, and writes JSON
     * null for a null property instead of leaving the name out. The object's own braces come from
     * the caller's wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.velraria.fragment.Pass) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("customerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerId)
      writer.name("orderId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderId)
      writer.name("bookingId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookingId)
      writer.name("activationDate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.activationDate)
      writer.name("validUntil")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.validUntil)
      writer.name("date")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("cancelled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cancelled)
      writer.name("activations")
      // Mirrors the chain used to read activations, so null elements and a null list are written
      // in the same shape they are read.
      Activation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.activations)
      writer.name("locks")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.locks)
      writer.name("isUsable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isUsable)
      writer.name("isActive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("tax")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.tax)
      writer.name("total")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("propertyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("productId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("bookingTypeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bookingTypeId)
      writer.name("tourName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourName)
      writer.name("product")
      Product.obj().nullable().toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * Handles one element of the activations array; the Pass adapter wraps it in obj() and
   * nullable() for each element.
   */
  object Activation : Adapter<com.velraria.fragment.Pass.Activation> {
    val RESPONSE_NAMES: List<String> = listOf("deviceId", "timestamp")

    /**
     * Index 0 fills deviceId and index 1 fills timestamp. An element that has neither name yields
     * an Activation whose two fields are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.velraria.fragment.Pass.Activation {
      var deviceId: kotlin.String? = null
      var timestamp: kotlin.Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deviceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> timestamp = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.velraria.fragment.Pass.Activation(
        deviceId = deviceId,
        timestamp = timestamp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.velraria.fragment.Pass.Activation) {
      writer.name("deviceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
      writer.name("timestamp")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    }
  }

  /**
   * Every Product field is an optional list that may also hold null entries.
   */
  object Product : Adapter<com.velraria.fragment.Pass.Product> {
    val RESPONSE_NAMES: List<String> = listOf("pairedProducts", "settings", "translations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.velraria.fragment.Pass.Product {
      var pairedProducts: List<kotlin.String?>? = null
      var settings: List<com.velraria.fragment.Pass.Setting?>? = null
      var translations: List<com.velraria.fragment.Pass.Translation?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // pairedProducts uses the plain string-list chain, while settings and translations nest
          // the Setting and Translation adapters the same way Pass nests Activation.
          0 -> pairedProducts = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> settings = Setting.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> translations = Translation.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.velraria.fragment.Pass.Product(
        pairedProducts = pairedProducts,
        settings = settings,
        translations = translations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.velraria.fragment.Pass.Product) {
      writer.name("pairedProducts")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.pairedProducts)
      writer.name("settings")
      Setting.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.settings)
      writer.name("translations")
      Translation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.translations)
    }
  }

  object Setting : Adapter<com.velraria.fragment.Pass.Setting> {
    val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.velraria.fragment.Pass.Setting {
      var id: kotlin.String? = null
      var value: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with StringAdapter, which yields a non-null String, while value keeps the
          // nullable adapter.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "id" never appeared, id is still null and !! throws NullPointerException. A Setting
      // object must therefore carry an id, even though the settings list and its elements are
      // optional.
      return com.velraria.fragment.Pass.Setting(
        id = id!!,
        value = value
      )
    }

    /**
     * id goes through StringAdapter with no null branch because the Setting type holds it as
     * non-null; value may still be written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.velraria.fragment.Pass.Setting) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Follows the same id rule as Setting and adds a nested optional list of Value objects.
   */
  object Translation : Adapter<com.velraria.fragment.Pass.Translation> {
    val RESPONSE_NAMES: List<String> = listOf("id", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.velraria.fragment.Pass.Translation {
      var id: kotlin.String? = null
      var values: List<com.velraria.fragment.Pass.Value?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Third level of nesting, Pass to Product to Translation to Value, with obj() handling
          // each object at every level.
          1 -> values = Value.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A translation object without "id" throws here, and nothing in these adapters catches the
      // exception, so it passes up through every enclosing fromJson and ends the whole Pass read.
      return com.velraria.fragment.Pass.Translation(
        id = id!!,
        values = values
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.velraria.fragment.Pass.Translation) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("values")
      Value.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.values)
    }
  }

  /**
   * Same layout and id rule as Setting, with "id" and "value" at indexes 0 and 1.
   */
  object Value : Adapter<com.velraria.fragment.Pass.Value> {
    val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.velraria.fragment.Pass.Value {
      var id: kotlin.String? = null
      var value: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.velraria.fragment.Pass.Value(
        id = id!!,
        value = value
      )
    }

    /**
     * Always writes id first and then value, following RESPONSE_NAMES order, although fromJson
     * accepts the two in either order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.velraria.fragment.Pass.Value) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
