/*
 * Converts the checkout mutation's JSON response into nested result objects and back. Data holds
 * one checkout, Checkout holds one order, Order holds uberInfo, and UberInfo holds a list of
 * UberEvent entries. Each adapter passes its nested field to the next adapter's fromJson or
 * toJson. Every fromJson matches keys against its RESPONSE_NAMES with selectName, keeps the last
 * value seen for each key, and leaves keys it never sees null. Every toJson writes keys in the
 * fixed RESPONSE_NAMES order, and the obj() wrapper used at each nesting step opens and closes the
 * JSON object around these per-field calls.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.UberTripCheckoutMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UberTripCheckoutMutation_ResponseAdapter {
  /**
   * Top level of the result: reads and writes one optional checkout object, which is null both
   * when the key is missing and when it holds JSON null.
   */
  object Data: Adapter<UberTripCheckoutMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UberTripCheckoutMutation.Data {
      // Starts as null so an absent checkout key yields Data(checkout = null) rather than an
      // error.
      var checkout: UberTripCheckoutMutation.Checkout? = null

      // Loops until selectName returns something other than a known index; a key that repeats in
      // the input overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null before obj() would try to open an
          // object.
          0 -> checkout = Checkout.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UberTripCheckoutMutation.Data(
        checkout = checkout
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UberTripCheckoutMutation.Data) {
      writer.name("checkout")
      // The key is always written, so a null checkout becomes an explicit JSON null rather than
      // being left out.
      Checkout.obj().nullable().toJson(writer, customScalarAdapters, value.checkout)
    }

    /**
     * A name's position in this list is the index selectName returns, so this order must match the
     * when branches in fromJson; here index 0 is checkout.
     */
    val RESPONSE_NAMES = listOf("checkout")
  }

  object Checkout: Adapter<UberTripCheckoutMutation.Checkout> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UberTripCheckoutMutation.Checkout {
      var __typename: kotlin.String? = null
      var order: UberTripCheckoutMutation.Order? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> order = Order.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when no __typename key was read, so a checkout
      // without it fails the whole parse instead of producing a partial object.
      return UberTripCheckoutMutation.Checkout(
        __typename = __typename!!,
        order = order
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UberTripCheckoutMutation.Checkout) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("order")
      Order.obj().nullable().toJson(writer, customScalarAdapters, value.order)
    }

    val RESPONSE_NAMES = listOf("__typename", "order")
  }

  object Order: Adapter<UberTripCheckoutMutation.Order> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UberTripCheckoutMutation.Order {
      var __typename: kotlin.String? = null
      var bookingId: kotlin.String? = null
      var orderId: kotlin.String? = null
      var email: kotlin.String? = null
      var uberInfo: UberTripCheckoutMutation.UberInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // bookingId, orderId and email use NullableStringAdapter, so each may be missing or JSON
          // null without failing, unlike __typename.
          1 -> bookingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> orderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Delegates to UberInfo, which in turn reads the event list, so a failure deep inside an
          // event propagates up through Order.
          4 -> uberInfo = UberInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UberTripCheckoutMutation.Order(
        __typename = __typename!!,
        bookingId = bookingId,
        orderId = orderId,
        email = email,
        uberInfo = uberInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UberTripCheckoutMutation.Order) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("bookingId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bookingId)

      writer.name("orderId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderId)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("uberInfo")
      UberInfo.obj().nullable().toJson(writer, customScalarAdapters, value.uberInfo)
    }

    /**
     * Five names map to branches 0 to 4 above; adding a field means adding it here, in the when,
     * and in toJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "bookingId", "orderId", "email", "uberInfo")
  }

  /**
   * A single event inside UberInfo.uberEvents; it is reached only through the list adapter in
   * UberInfo, never directly from Order.
   */
  object UberEvent: Adapter<UberTripCheckoutMutation.UberEvent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UberTripCheckoutMutation.UberEvent {
      var __typename: kotlin.String? = null
      var eventId: kotlin.String? = null
      var eventTime: kotlin.Int? = null
      var eventType: kotlin.String? = null
      var userId: kotlin.String? = null
      var resourceId: kotlin.String? = null
      var status: kotlin.String? = null
      var resourceHref: kotlin.String? = null
      var location: kotlin.Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> eventId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // eventTime is the only numeric field; every other event field except location is a
          // nullable string.
          2 -> eventTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> eventType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> resourceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> resourceHref = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // location is read as an untyped value through NullableAnyAdapter, so nested JSON
          // arrives as generic maps, lists and primitives with no schema check.
          8 -> location = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UberTripCheckoutMutation.UberEvent(
        __typename = __typename!!,
        eventId = eventId,
        eventTime = eventTime,
        eventType = eventType,
        userId = userId,
        resourceId = resourceId,
        status = status,
        resourceHref = resourceHref,
        location = location
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UberTripCheckoutMutation.UberEvent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("eventId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventId)

      writer.name("eventTime")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.eventTime)

      writer.name("eventType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventType)

      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)

      writer.name("resourceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.resourceId)

      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("resourceHref")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.resourceHref)

      writer.name("location")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.location)
    }

    val RESPONSE_NAMES = listOf("__typename", "eventId", "eventTime", "eventType", "userId", "resourceId", "status", "resourceHref", "location")
  }

  /**
   * Read and written only through Order.uberInfo; its uberEvents field is the only list in this
   * response.
   */
  object UberInfo: Adapter<UberTripCheckoutMutation.UberInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UberTripCheckoutMutation.UberInfo {
      var __typename: kotlin.String? = null
      var uberRequestId: kotlin.String? = null
      var uberHoldPaymentId: kotlin.String? = null
      var uberTripInfo: kotlin.Any? = null
      var uberEvents: kotlin.collections.List<UberTripCheckoutMutation.UberEvent?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> uberRequestId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> uberHoldPaymentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> uberTripInfo = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Read the adapter chain from the inside out: obj() for each element, nullable() so an
          // element may be null, list() for the JSON array, and nullable() so the whole array may
          // be null. For example, [ {…}, null ] gives a two-item list whose second item is null,
          // while a JSON null gives uberEvents = null.
          4 -> uberEvents = UberEvent.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UberTripCheckoutMutation.UberInfo(
        __typename = __typename!!,
        uberRequestId = uberRequestId,
        uberHoldPaymentId = uberHoldPaymentId,
        uberTripInfo = uberTripInfo,
        uberEvents = uberEvents
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UberTripCheckoutMutation.UberInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("uberRequestId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uberRequestId)

      writer.name("uberHoldPaymentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uberHoldPaymentId)

      writer.name("uberTripInfo")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.uberTripInfo)

      writer.name("uberEvents")
      // Uses the same chain as fromJson, so null elements and a null list are written back as JSON
      // nulls.
      UberEvent.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.uberEvents)
    }

    val RESPONSE_NAMES = listOf("__typename", "uberRequestId", "uberHoldPaymentId", "uberTripInfo", "uberEvents")
  }
}
