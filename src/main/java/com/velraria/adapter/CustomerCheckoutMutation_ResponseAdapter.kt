/*
 * Converts the checkout mutation's JSON response to and from nested model objects, with one
 * adapter per level: Data holds Checkout, Checkout holds Order, and Order holds lists of Summary
 * and Pass. Each fromJson reads the fields it knows into local variables as the reader reports
 * them, then builds the model once the object is exhausted, so any field the response omits stays
 * null. Each toJson writes every field name in a fixed order and nests through the same adapters.
 * Those adapters are wrapped in obj(), nullable() and list(), which supply the object braces, null
 * handling and array brackets around the inner adapter.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.CustomerCheckoutMutation
import com.velraria.fragment.PassImpl_ResponseAdapter

object CustomerCheckoutMutation_ResponseAdapter {
  object Data : Adapter<CustomerCheckoutMutation.Data> {
    /**
     * Positions in this list are the branch numbers in fromJson, so reordering the list without
     * reordering the when branches would send values to the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("checkout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCheckoutMutation.Data {
      var __checkout: CustomerCheckoutMutation.Checkout? = null
      // The loop runs until selectName yields an index outside the list, which ends the read of
      // this object; if a name repeats, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null checkout without calling Checkout at all, and
          // obj() consumes the surrounding braces.
          0 -> __checkout = Checkout.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "checkout" yields Data(checkout = null), the same result as an explicit
      // null.
      return CustomerCheckoutMutation.Data(
        checkout = __checkout
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CustomerCheckoutMutation.Data) {
      writer.name("checkout")
      // A null value.checkout is written as "checkout": null, so the name is present in the output
      // either way.
      Checkout.obj().nullable().toJson(writer, customScalarAdapters, value.checkout)
    }
  }

  object Checkout : Adapter<CustomerCheckoutMutation.Checkout> {
    val RESPONSE_NAMES: List<String> = listOf("error", "message", "order")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCheckoutMutation.Checkout {
      var __error: Boolean? = null
      var __message: String? = null
      var __order: CustomerCheckoutMutation.Order? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __error = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> __message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __order = Order.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"error": true, "message": "x"} this returns Checkout(error = true, message = "x",
      // order = null).
      return CustomerCheckoutMutation.Checkout(
        error = __error,
        message = __message,
        order = __order
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CustomerCheckoutMutation.Checkout) {
      writer.name("error")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.error)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("order")
      Order.obj().nullable().toJson(writer, customScalarAdapters, value.order)
    }
  }

  object Order : Adapter<CustomerCheckoutMutation.Order> {
    val RESPONSE_NAMES: List<String> = listOf("customerId", "email", "orderId", "summary", "passes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCheckoutMutation.Order {
      var __customerId: String? = null
      var __email: String? = null
      var __orderId: String? = null
      var __summary: List<CustomerCheckoutMutation.Summary?>? = null
      var __passes: List<CustomerCheckoutMutation.Pass?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __customerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __orderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reads a nullable array whose elements may each be null, so [{...}, null] yields a
          // two-element list with a null second entry, while a null array yields null.
          3 -> __summary = Summary.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // buffered = true makes obj() read each pass object in full before Pass.fromJson runs,
          // and that is what lets Pass rewind and read the same fields a second time.
          4 -> __passes = Pass.obj(buffered = true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerCheckoutMutation.Order(
        customerId = __customerId,
        email = __email,
        orderId = __orderId,
        summary = __summary,
        passes = __passes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CustomerCheckoutMutation.Order) {
      writer.name("customerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerId)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("orderId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderId)

      writer.name("summary")
      Summary.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.summary)

      writer.name("passes")
      Pass.obj(buffered = true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.passes)
    }
  }

  object Pass : Adapter<CustomerCheckoutMutation.Pass> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCheckoutMutation.Pass {
      var __typename: String? = null
      // Only __typename is taken on this first pass over the buffered object; the remaining fields
      // are left to the fragment adapter after the rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns the reader to the start of the buffered object so the fragment adapter sees all of
      // its fields, __typename included; this works only because Order reads passes through
      // obj(buffered = true).
      reader.rewind()
      val __pass = PassImpl_ResponseAdapter.Pass.fromJson(reader, customScalarAdapters)
      // Throws NullPointerException when the object had no __typename, since __typename!! allows
      // no null here.
      return CustomerCheckoutMutation.Pass(
        __typename = __typename!!,
        pass = __pass
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CustomerCheckoutMutation.Pass) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields into the same JSON object as __typename; the braces come from
      // the obj() wrapper at the call site.
      PassImpl_ResponseAdapter.Pass.toJson(writer, customScalarAdapters, value.pass)
    }
  }

  object Summary : Adapter<CustomerCheckoutMutation.Summary> {
    val RESPONSE_NAMES: List<String> = listOf("subtotal", "tax", "total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCheckoutMutation.Summary {
      var __subtotal: Double? = null
      var __tax: Double? = null
      var __total: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __subtotal = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> __tax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> __total = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"subtotal": 10.0, "tax": 0.8, "total": 10.8} this yields Summary(10.0, 0.8, 10.8); a
      // missing "tax" leaves tax null rather than 0.
      return CustomerCheckoutMutation.Summary(
        subtotal = __subtotal,
        tax = __tax,
        total = __total
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CustomerCheckoutMutation.Summary) {
      writer.name("subtotal")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.subtotal)

      writer.name("tax")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.tax)

      writer.name("total")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }
}
