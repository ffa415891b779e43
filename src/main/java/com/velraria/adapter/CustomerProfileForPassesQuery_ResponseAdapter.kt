/*
 * Converts the JSON response of CustomerProfileForPassesQuery into its Kotlin result classes, and
 * writes those classes back out as JSON. Each nested object is one Adapter for one result type.
 * Its fromJson matches field names through selectName against its RESPONSE_NAMES list, fills local
 * variables, and builds the result once the loop ends. Its toJson writes every field in the same
 * list order. Data leads to the profile, the profile leads to properties, passes and pending
 * passes, and those lead on to payments, dependents, activations, products, settings, translations
 * and values. Nested objects go through obj(), which opens and closes each JSON object around the
 * inner adapter, so every adapter here handles only the fields inside one object.
 */
package com.velraria.adapter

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
import com.velraria.CustomerProfileForPassesQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantExplicitType", "RedundantVisibilityModifier")
/**
 * Groups one stateless adapter per result type. Each adapter's only property is a constant name
 * list, so one instance serves every parse and every write.
 */
object CustomerProfileForPassesQuery_ResponseAdapter {
  /**
   * Entry point for the response's data object. Unlike the nested adapters, it is not wrapped in
   * obj() here, so whoever calls it must already have opened the enclosing JSON object and must
   * close it afterwards.
   */
  object Data : Adapter<CustomerProfileForPassesQuery.Data> {
    /**
     * The position of a name in this list is the number selectName returns for it. The when
     * branches below depend on those positions, so reordering the list without renumbering the
     * branches would put values into the wrong variable.
     */
    val RESPONSE_NAMES: List<String> = listOf("customerProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProfileForPassesQuery.Data {
      var customerProfile: CustomerProfileForPassesQuery.CustomerProfile? = null
      while (true) {
        // selectName gives the index of the next name found in RESPONSE_NAMES. Any other result
        // ends the loop, which happens once the object has no more matching names. Because fields
        // are matched by name rather than by position, they may arrive in any order.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads one JSON object through CustomerProfile, and nullable() turns a JSON null
          // into a null profile instead of trying to open an object.
          0 -> customerProfile = CustomerProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response that never names customerProfile gives the same result as an explicit null: the
      // local keeps its starting null.
      return CustomerProfileForPassesQuery.Data(
        customerProfile = customerProfile
      )
    }

    /**
     * Writes only the name and value pairs. The enclosing object must already be open on the
     * writer, just as fromJson expects the reader to be inside it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerProfileForPassesQuery.Data) {
      writer.name("customerProfile")
      // A null profile is written as JSON null, not left out, so fromJson on this output finds the
      // key and reads it back as null.
      CustomerProfile.obj().nullable().toJson(writer, customScalarAdapters, value.customerProfile)
    }
  }

  /**
   * Reads and writes the profile object. Only first name, last name and email are required in the
   * result; every other field may be absent or null.
   */
  object CustomerProfile : Adapter<CustomerProfileForPassesQuery.CustomerProfile> {
    /**
     * Indexes run from 0 to 6. For example, the name "email" returns 3, which the branch for index
     * 3 stores in the email local.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "email", "properties", "passes", "pendingPasses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProfileForPassesQuery.CustomerProfile {
      // Every local starts at null, so after the loop a null means the field was missing or came
      // as JSON null. The constructor call relies on this to tell which required fields were never
      // filled.
      var id: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var email: String? = null
      var properties: List<CustomerProfileForPassesQuery.Property?>? = null
      var passes: List<CustomerProfileForPassesQuery.Pass?>? = null
      var pendingPasses: List<CustomerProfileForPassesQuery.PendingPass?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id goes through NullableStringAdapter, so JSON null is accepted here. In contrast, the
          // next three fields use StringAdapter and expect a real string.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain from the inside out. Property.obj() reads one object, nullable() allows
          // a null element, list() reads the array, and the outer nullable() allows the whole
          // array to be null. For example, [null, {}] gives a two-element list whose first entry
          // is null, null gives a null list, and [] gives an empty list.
          4 -> properties = Property.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Same four-step chain as properties, with Pass reading each element object.
          5 -> passes = Pass.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Same chain again, with PendingPass reading each element. Pending passes use their own
          // adapter, whose field indexes differ from Pass.
          6 -> pendingPasses = PendingPass.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on firstName, lastName and email throws a NullPointerException when the JSON lacked
      // that field, so the whole parse fails rather than yielding a partial profile. For example,
      // {"id":"a","firstName":"x","email":"e"} leaves lastName null and fails at lastName!!.
      return CustomerProfileForPassesQuery.CustomerProfile(
        id = id,
        firstName = firstName!!,
        lastName = lastName!!,
        email = email!!,
        properties = properties,
        passes = passes,
        pendingPasses = pendingPasses
      )
    }

    /**
     * Writes all seven fields in RESPONSE_NAMES order. Null fields are written as JSON null, so
     * output produced here contains every name that fromJson looks for.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerProfileForPassesQuery.CustomerProfile) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("properties")
      // Mirrors the read chain. A null list becomes JSON null, and null entries inside a list
      // become null array elements.
      Property.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.properties)
      writer.name("passes")
      Pass.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.passes)
      writer.name("pendingPasses")
      PendingPass.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.pendingPasses)
    }
  }

  /**
   * Reads and writes one property. None of its four fields is required, so even an empty object {}
   * produces a Property with every field null.
   */
  object Property : Adapter<CustomerProfileForPassesQuery.Property> {
    val RESPONSE_NAMES: List<String> = listOf("id", "costRate", "storedPayments", "dependents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProfileForPassesQuery.Property {
      var id: String? = null
      // costRate is read as a nullable Int, so JSON null and a missing key both leave it null.
      var costRate: Int? = null
      var storedPayments: List<CustomerProfileForPassesQuery.StoredPayment?>? = null
      var dependents: List<CustomerProfileForPassesQuery.Dependent?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> costRate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Both nested lists use the same nullable-list-of-nullable-objects chain as the
          // profile's lists. Each element goes to StoredPayment or Dependent respectively.
          2 -> storedPayments = StoredPayment.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> dependents = Dependent.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! check here, so the values reach the constructor exactly as read, nulls
      // included.
      return CustomerProfileForPassesQuery.Property(
        id = id,
        costRate = costRate,
        storedPayments = storedPayments,
        dependents = dependents
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerProfileForPassesQuery.Property) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("costRate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.costRate)
      writer.name("storedPayments")
      StoredPayment.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.storedPayments)
      writer.name("dependents")
      Dependent.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.dependents)
    }
  }

  /**
   * Reads and writes one stored payment. Every field uses a nullable adapter and none is checked
   * after the loop, so any subset of the six fields parses without error.
   */
  object StoredPayment : Adapter<CustomerProfileForPassesQuery.StoredPayment> {
    /**
     * Indexes 0 to 5. For example, "expMonth" maps to 4 and "expYear" maps to 5.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "isDefault", "cardNumber", "cardType", "expMonth", "expYear")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProfileForPassesQuery.StoredPayment {
      var id: String? = null
      var isDefault: Boolean? = null
      var cardNumber: String? = null
      var cardType: String? = null
      var expMonth: Int? = null
      var expYear: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // isDefault stays null when absent or null, which keeps "not given" separate from an
          // explicit false.
          1 -> isDefault = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> cardNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> cardType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> expMonth = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> expYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerProfileForPassesQuery.StoredPayment(
        id = id,
        isDefault = isDefault,
        cardNumber = cardNumber,
        cardType = cardType,
        expMonth = expMonth,
        expYear = expYear
      )
    }

    /**
     * Writes the six fields in list order. Null values go out as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerProfileForPassesQuery.StoredPayment) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isDefault")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
      writer.name("cardNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardNumber)
      writer.name("cardType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardType)
      writer.name("expMonth")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.expMonth)
      writer.name("expYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.expYear)
    }
  }

  /**
   * Reads and writes one dependent. Both of its fields are required in the result.
   */
  object Dependent : Adapter<CustomerProfileForPassesQuery.Dependent> {
    val RESPONSE_NAMES: List<String> = listOf("dependentName", "dependentType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProfileForPassesQuery.Dependent {
      var dependentName: List<String?>? = null
      var dependentType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the other string lists, this list has no outer nullable(), so the value must be
          // a JSON array. An array such as ["a", null] gives a two-element list whose second entry
          // is null.
          0 -> dependentName = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
          // dependentType uses StringAdapter and must therefore be a string, not JSON null.
          1 -> dependentType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException if either name never appeared in the object.
      return CustomerProfileForPassesQuery.Dependent(
        dependentName = dependentName!!,
        dependentType = dependentType!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerProfileForPassesQuery.Dependent) {
      writer.name("dependentName")
      // Writes the list as an array. Null entries become JSON null elements.
      NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.dependentName)
      writer.name("dependentType")
      StringAdapter.toJson(writer, customScalarAdapters, value.dependentType)
    }
  }

  /**
   * Reads and writes one active pass. All twenty fields are optional, and none is checked with !!,
   * so a pass parses even when most keys are absent.
   */
  object Pass : Adapter<CustomerProfileForPassesQuery.Pass> {
    /**
     * Twenty names with indexes 0 to 19. The order differs from PendingPass: here index 3 is
     * bookingId, while in PendingPass index 3 is sharedWithEmail. Edits to either list must be
     * matched in that adapter's own when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "customerId", "orderId", "bookingId", "activationDate", "validUntil",
        "date", "cancelled", "activations", "locks", "isUsable", "isActive", "price", "tax", "total",
        "propertyId", "productId", "bookingTypeId", "tourName", "product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProfileForPassesQuery.Pass {
      var id: String? = null
      var customerId: String? = null
      var orderId: String? = null
      // The id-like and date-like fields are typed differently. bookingId, productId and the three
      // date fields are Ints, while id, customerId, orderId, propertyId and bookingTypeId are
      // Strings. JSON for each must match its adapter.
      var bookingId: Int? = null
      var activationDate: Int? = null
      var validUntil: Int? = null
      var date: Int? = null
      var cancelled: Boolean? = null
      var activations: List<CustomerProfileForPassesQuery.Activation?>? = null
      var locks: List<String?>? = null
      var isUsable: Boolean? = null
      var isActive: Boolean? = null
      // price, tax and total are each read as given. total is not derived from price and tax
      // anywhere in this adapter.
      var price: Double? = null
      var tax: Double? = null
      var total: Double? = null
      var propertyId: String? = null
      var productId: Int? = null
      var bookingTypeId: String? = null
      var tourName: String? = null
      var product: CustomerProfileForPassesQuery.Product? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> customerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> orderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> bookingId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> activationDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> validUntil = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> date = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> cancelled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // activations uses the nullable-list-of-nullable-objects chain, with Activation reading
          // each element.
          8 -> activations = Activation.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // locks is a nullable list of nullable strings. For example, null gives a null list, and
          // ["x", null] gives two entries, the second null.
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
          // product is a single nested object, not a list. It is read with Product, which includes
          // pairedProducts, rather than with Product1.
          19 -> product = Product.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every local passes straight to the constructor, so absent fields simply become null
      // properties.
      return CustomerProfileForPassesQuery.Pass(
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
     * Writes all twenty fields in the same order as RESPONSE_NAMES, emitting null values as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerProfileForPassesQuery.Pass) {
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
      // Writes the activations array through the same chain used to read it, so null entries and a
      // null list both round-trip.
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
      // A null product is written as JSON null; otherwise obj() wraps Product's fields in their
      // own object.
      Product.obj().nullable().toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * Reads and writes one activation of an active pass. Both fields are optional.
   */
  object Activation : Adapter<CustomerProfileForPassesQuery.Activation> {
    val RESPONSE_NAMES: List<String> = listOf("deviceId", "timestamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProfileForPassesQuery.Activation {
      var deviceId: String? = null
      // timestamp is a nullable Int read with NullableIntAdapter.
      var timestamp: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deviceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> timestamp = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerProfileForPassesQuery.Activation(
        deviceId = deviceId,
        timestamp = timestamp
      )
    }

    /**
     * Writes deviceId and then timestamp. Null values are emitted as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerProfileForPassesQuery.Activation) {
      writer.name("deviceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
      writer.name("timestamp")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    }
  }

  /**
   * Reads and writes the product attached to an active pass. It has three optional lists and no
   * required field.
   */
  object Product : Adapter<CustomerProfileForPassesQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf("pairedProducts", "settings", "translations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProfileForPassesQuery.Product {
      var pairedProducts: List<String?>? = null
      var settings: List<CustomerProfileForPassesQuery.Setting?>? = null
      var translations: List<CustomerProfileForPassesQuery.Translation?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // pairedProducts is a nullable list of nullable strings. This is the one field Product1
          // does not have.
          0 -> pairedProducts = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // settings and translations use the nullable-list-of-nullable-objects chain, with
          // Setting and Translation reading each element.
          1 -> settings = Setting.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> translations = Translation.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerProfileForPassesQuery.Product(
        pairedProducts = pairedProducts,
        settings = settings,
        translations = translations
      )
    }

    /**
     * Writes the three lists in list order, each as an array or as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerProfileForPassesQuery.Product) {
      writer.name("pairedProducts")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.pairedProducts)
      writer.name("settings")
      Setting.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.settings)
      writer.name("translations")
      Translation.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.translations)
    }
  }

  /**
   * Reads and writes one setting of an active pass's product. id is required and value is
   * optional.
   */
  object Setting : Adapter<CustomerProfileForPassesQuery.Setting> {
    val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProfileForPassesQuery.Setting {
      var id: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a string for id. value on the next branch accepts null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException if the object had no id, so every Setting in the result
      // carries one.
      return CustomerProfileForPassesQuery.Setting(
        id = id!!,
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerProfileForPassesQuery.Setting) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads and writes one translation. It pairs a required id with an optional list of Value
   * entries.
   */
  object Translation : Adapter<CustomerProfileForPassesQuery.Translation> {
    val RESPONSE_NAMES: List<String> = listOf("id", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProfileForPassesQuery.Translation {
      var id: String? = null
      var values: List<CustomerProfileForPassesQuery.Value?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // values may be null as a whole or contain null entries, as with the other nested lists.
          1 -> values = Value.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is checked with !!; a translation without values still parses.
      return CustomerProfileForPassesQuery.Translation(
        id = id!!,
        values = values
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerProfileForPassesQuery.Translation) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("values")
      Value.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.values)
    }
  }

  /**
   * Same shape and rules as Setting, with id required and value optional, but it produces the
   * separate Value type that is nested under Translation.
   */
  object Value : Adapter<CustomerProfileForPassesQuery.Value> {
    val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProfileForPassesQuery.Value {
      var id: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException if id never appeared in the object.
      return CustomerProfileForPassesQuery.Value(
        id = id!!,
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerProfileForPassesQuery.Value) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads and writes one pending pass. It has the same fields as Pass plus sharedWithEmail,
   * arranged in a different order, and all of them are optional.
   */
  object PendingPass : Adapter<CustomerProfileForPassesQuery.PendingPass> {
    /**
     * Twenty-one names with indexes 0 to 20. sharedWithEmail takes index 3, which shifts the later
     * fields. tourName, bookingTypeId and bookingId sit at 17, 18 and 19, and product sits at 20.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "customerId", "orderId", "sharedWithEmail",
        "activationDate", "validUntil", "date", "cancelled", "activations", "locks",
        "isUsable", "isActive", "price", "tax", "total", "propertyId",
        "productId", "tourName", "bookingTypeId", "bookingId", "product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProfileForPassesQuery.PendingPass {
      var id: String? = null
      var customerId: String? = null
      var orderId: String? = null
      var sharedWithEmail: String? = null
      var activationDate: Int? = null
      var validUntil: Int? = null
      var date: Int? = null
      var cancelled: Boolean? = null
      var activations: List<CustomerProfileForPassesQuery.Activation1?>? = null
      var locks: List<String?>? = null
      var isUsable: Boolean? = null
      var isActive: Boolean? = null
      var price: Double? = null
      var tax: Double? = null
      var total: Double? = null
      var propertyId: String? = null
      var productId: Int? = null
      var tourName: String? = null
      var bookingTypeId: String? = null
      var bookingId: Int? = null
      var product: CustomerProfileForPassesQuery.Product1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> customerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> orderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // sharedWithEmail is the only field here that Pass lacks. It is read as a nullable
          // string.
          3 -> sharedWithEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> activationDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> validUntil = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> date = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> cancelled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Uses Activation1 rather than Activation. The two read the same fields but produce
          // different result types, so lists from a Pass and from a PendingPass are not
          // interchangeable.
          8 -> activations = Activation1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          9 -> locks = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          10 -> isUsable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          13 -> tax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          14 -> total = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          15 -> propertyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> productId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          17 -> tourName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> bookingTypeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> bookingId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Uses Product1, which has no pairedProducts. That key has no place in a pending pass's
          // product result.
          20 -> product = Product1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Passes every local to the constructor unchanged, so absent fields become null.
      return CustomerProfileForPassesQuery.PendingPass(
        id = id,
        customerId = customerId,
        orderId = orderId,
        sharedWithEmail = sharedWithEmail,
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
        tourName = tourName,
        bookingTypeId = bookingTypeId,
        bookingId = bookingId,
        product = product
      )
    }

    /**
     * Writes all twenty-one fields in RESPONSE_NAMES order, which differs from the order
     * Pass.toJson uses for the shared fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerProfileForPassesQuery.PendingPass) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("customerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerId)
      writer.name("orderId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderId)
      writer.name("sharedWithEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sharedWithEmail)
      writer.name("activationDate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.activationDate)
      writer.name("validUntil")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.validUntil)
      writer.name("date")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("cancelled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cancelled)
      writer.name("activations")
      Activation1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.activations)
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
      writer.name("tourName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourName)
      writer.name("bookingTypeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bookingTypeId)
      writer.name("bookingId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookingId)
      writer.name("product")
      // A null product is written as JSON null; otherwise Product1's two lists are written inside
      // their own object.
      Product1.obj().nullable().toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * Reads and writes one activation of a pending pass, with the same optional deviceId and
   * timestamp as Activation.
   */
  object Activation1 : Adapter<CustomerProfileForPassesQuery.Activation1> {
    val RESPONSE_NAMES: List<String> = listOf("deviceId", "timestamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProfileForPassesQuery.Activation1 {
      var deviceId: String? = null
      var timestamp: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deviceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> timestamp = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the result from whatever the loop found. Both fields may be null.
      return CustomerProfileForPassesQuery.Activation1(
        deviceId = deviceId,
        timestamp = timestamp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerProfileForPassesQuery.Activation1) {
      writer.name("deviceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
      writer.name("timestamp")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    }
  }

  /**
   * Reads and writes the product of a pending pass. It has only settings and translations, at
   * indexes 0 and 1.
   */
  object Product1 : Adapter<CustomerProfileForPassesQuery.Product1> {
    val RESPONSE_NAMES: List<String> = listOf("settings", "translations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProfileForPassesQuery.Product1 {
      var settings: List<CustomerProfileForPassesQuery.Setting1?>? = null
      var translations: List<CustomerProfileForPassesQuery.Translation1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both lists use the nullable-list-of-nullable-objects chain, read through Setting1 and
          // Translation1.
          0 -> settings = Setting1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> translations = Translation1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerProfileForPassesQuery.Product1(
        settings = settings,
        translations = translations
      )
    }

    /**
     * Writes settings and then translations, each as an array or as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerProfileForPassesQuery.Product1) {
      writer.name("settings")
      Setting1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.settings)
      writer.name("translations")
      Translation1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.translations)
    }
  }

  /**
   * Reads and writes one setting of a pending pass's product. id is required and value is
   * optional, as in Setting.
   */
  object Setting1 : Adapter<CustomerProfileForPassesQuery.Setting1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProfileForPassesQuery.Setting1 {
      var id: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException if id never appeared in the object.
      return CustomerProfileForPassesQuery.Setting1(
        id = id!!,
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerProfileForPassesQuery.Setting1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads and writes one translation of a pending pass's product. The id is required, and values,
   * read through Value1, may be null.
   */
  object Translation1 : Adapter<CustomerProfileForPassesQuery.Translation1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProfileForPassesQuery.Translation1 {
      var id: String? = null
      var values: List<CustomerProfileForPassesQuery.Value1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> values = Value1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is checked with !!, so values may be a null list.
      return CustomerProfileForPassesQuery.Translation1(
        id = id!!,
        values = values
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerProfileForPassesQuery.Translation1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("values")
      Value1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.values)
    }
  }

  /**
   * Reads and writes one value inside Translation1. id is required and value may be null.
   */
  object Value1 : Adapter<CustomerProfileForPassesQuery.Value1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerProfileForPassesQuery.Value1 {
      var id: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException if id is missing. value is passed through even when null.
      return CustomerProfileForPassesQuery.Value1(
        id = id!!,
        value = value
      )
    }

    /**
     * Writes id with StringAdapter, which expects the non-null id that the result type guarantees,
     * then writes value, emitting JSON null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerProfileForPassesQuery.Value1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
