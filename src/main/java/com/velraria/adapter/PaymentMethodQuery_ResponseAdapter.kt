/*
 * Converts GraphQL response JSON into PaymentMethodQuery models and back, with one stateless
 * adapter per nesting level. Reading runs Data → CustomerProfile → Property → StoredPayment. Each
 * fromJson gathers fields into locals while selectName reports known keys, then builds the model.
 * Nested values are passed to the next adapter, wrapped in obj(), nullable() and list(). Writing
 * follows the same path and emits each key in a fixed order.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.PaymentMethodQuery

public object PaymentMethodQuery_ResponseAdapter {
  public object Data : Adapter<PaymentMethodQuery.Data> {
    /**
     * Each name's position is the index selectName returns, so the when branches depend on this
     * order; adding or moving a name means renumbering them.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customerProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodQuery.Data {
      var customerProfile: PaymentMethodQuery.CustomerProfile? = null

      // Keys may arrive in any order because each is dispatched by name, and a key that never
      // appears leaves its variable null. Any result outside the listed indices, such as -1 once
      // no names remain, breaks the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into Kotlin null, so {"customerProfile": null} gives
          // Data(customerProfile = null) without calling CustomerProfile.
          0 -> customerProfile = CustomerProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentMethodQuery.Data(
        customerProfile = customerProfile
      )
    }

    /**
     * Only the key and its value are written here; no beginObject or endObject is emitted for this
     * level.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethodQuery.Data) {
      writer.name("customerProfile")
      CustomerProfile.obj().nullable().toJson(writer, customScalarAdapters, value.customerProfile)
    }
  }

  public object CustomerProfile : Adapter<PaymentMethodQuery.CustomerProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "email",
        "properties")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodQuery.CustomerProfile {
      var id: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var email: String? = null
      var properties: List<PaymentMethodQuery.Property?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers apply inside out: obj() parses one Property object, nullable() allows
          // null items, list() reads the array, and the outer nullable() allows the whole field to
          // be null. For example, [null, {"id":"a"}] gives two items, the first null.
          4 -> properties = Property.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on firstName, lastName and email throws a NullPointerException if the key was
      // absent, so a profile missing any of them fails the whole parse rather than yielding a
      // partial model.
      return PaymentMethodQuery.CustomerProfile(
        id = id,
        firstName = firstName!!,
        lastName = lastName!!,
        email = email!!,
        properties = properties
      )
    }

    /**
     * Every key is written, null or not, in RESPONSE_NAMES order, so fromJson above can read the
     * output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethodQuery.CustomerProfile) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("properties")
      Property.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.properties)
    }
  }

  public object Property : Adapter<PaymentMethodQuery.Property> {
    public val RESPONSE_NAMES: List<String> = listOf("costRate", "id", "storedPayments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodQuery.Property {
      var costRate: Int? = null
      var id: String? = null
      var storedPayments: List<PaymentMethodQuery.StoredPayment?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> costRate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> storedPayments = StoredPayment.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentMethodQuery.Property(
        costRate = costRate,
        id = id,
        storedPayments = storedPayments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethodQuery.Property) {
      writer.name("costRate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.costRate)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("storedPayments")
      StoredPayment.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.storedPayments)
    }
  }

  public object StoredPayment : Adapter<PaymentMethodQuery.StoredPayment> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "cardNumber", "cardType", "expMonth",
        "expYear", "isDefault")

    /**
     * Every field here is optional, so nothing throws on a missing key; an empty object {} yields
     * a StoredPayment whose six fields are all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodQuery.StoredPayment {
      var id: String? = null
      var cardNumber: String? = null
      var cardType: String? = null
      var expMonth: Int? = null
      var expYear: Int? = null
      var isDefault: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> cardNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> cardType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> expMonth = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> expYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> isDefault = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentMethodQuery.StoredPayment(
        id = id,
        cardNumber = cardNumber,
        cardType = cardType,
        expMonth = expMonth,
        expYear = expYear,
        isDefault = isDefault
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethodQuery.StoredPayment) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("cardNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardNumber)
      writer.name("cardType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardType)
      writer.name("expMonth")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.expMonth)
      writer.name("expYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.expYear)
      writer.name("isDefault")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    }
  }
}
