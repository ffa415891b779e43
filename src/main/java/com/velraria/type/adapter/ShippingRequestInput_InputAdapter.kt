/*
 * Serializes a ShippingRequestInput into GraphQL input-object fields, one key for each property
 * that is Present, in the order the checks appear. Most properties are nullable strings or
 * booleans. products and address delegate to other input adapters through obj(), which supplies
 * the braces those adapters leave out, and startDate and endDate go through the untyped Any
 * adapter. Absent properties are omitted and Present(null) writes an explicit null, so a partial
 * request carries only the keys the caller set.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.velraria.type.ShippingRequestInput

public object ShippingRequestInput_InputAdapter : Adapter<ShippingRequestInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShippingRequestInput {
    // Only writing is supported; decoding this input type from a response always throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShippingRequestInput,
  ) {
    // Each block names the key and then writes its value, so the name call must stay inside the
    // Present check or the writer would be left with a key that has no value.
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.description)
    }
    // Read the chain from the inside out: obj() wraps each product in braces, the first nullable()
    // allows null elements, list() writes a JSON array, the second nullable() allows the array
    // itself to be null, and present() unwraps the Optional. Two products with a null between them
    // produce [{...}, null, {...}].
    if (value.products is Optional.Present) {
      writer.name("products")
      ShippingProductInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.products)
    }
    if (value.trackingId is Optional.Present) {
      writer.name("trackingId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.trackingId)
    }
    if (value.orderId is Optional.Present) {
      writer.name("orderId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.orderId)
    }
    if (value.bookingId is Optional.Present) {
      writer.name("bookingId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bookingId)
    }
    // includeScans and the other flags use NullableBooleanAdapter, so Present(false) writes false
    // and Present(null) writes null; both differ from Absent, which omits the key.
    if (value.includeScans is Optional.Present) {
      writer.name("includeScans")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includeScans)
    }
    // The address is written as a nested object by ShippingAddress_InputAdapter, which emits only
    // its own Present fields, so an address whose fields are all Absent gives "address":{}.
    if (value.address is Optional.Present) {
      writer.name("address")
      ShippingAddress_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.address)
    }
    if (value.readyDateTime is Optional.Present) {
      writer.name("readyDateTime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.readyDateTime)
    }
    if (value.customerCloseTime is Optional.Present) {
      writer.name("customerCloseTime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.customerCloseTime)
    }
    if (value.pickupCode is Optional.Present) {
      writer.name("pickupCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.pickupCode)
    }
    if (value.scheduleDate is Optional.Present) {
      writer.name("scheduleDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.scheduleDate)
    }
    if (value.cartId is Optional.Present) {
      writer.name("cartId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.cartId)
    }
    if (value.isReturnShipment is Optional.Present) {
      writer.name("isReturnShipment")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isReturnShipment)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.state)
    }
    if (value.scope is Optional.Present) {
      writer.name("scope")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.scope)
    }
    // startDate and endDate use NullableAnyAdapter rather than a string adapter, so the value is
    // written in its own JSON shape, such as a string, number, map or list, instead of being
    // forced to a string.
    if (value.startDate is Optional.Present) {
      writer.name("startDate")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.startDate)
    }
    if (value.endDate is Optional.Present) {
      writer.name("endDate")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.endDate)
    }
    if (value.returnReason is Optional.Present) {
      writer.name("returnReason")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.returnReason)
    }
    // productImages is a nullable list of nullable strings: Present(listOf("a.jpg", "b.jpg"))
    // writes ["a.jpg","b.jpg"].
    if (value.productImages is Optional.Present) {
      writer.name("productImages")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.productImages)
    }
    if (value.isReturn is Optional.Present) {
      writer.name("isReturn")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isReturn)
    }
    if (value.pickup is Optional.Present) {
      writer.name("pickup")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.pickup)
    }
    if (value.cancel is Optional.Present) {
      writer.name("cancel")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.cancel)
    }
    if (value.returnItem is Optional.Present) {
      writer.name("returnItem")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.returnItem)
    }
    if (value.replaceItem is Optional.Present) {
      writer.name("replaceItem")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.replaceItem)
    }
    if (value.processed is Optional.Present) {
      writer.name("processed")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.processed)
    }
    if (value.service is Optional.Present) {
      writer.name("service")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.service)
    }
    if (value.serviceType is Optional.Present) {
      writer.name("serviceType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.serviceType)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.status)
    }
    // date, startTime and endTime are passed through as plain strings; no date parsing or
    // formatting happens in this adapter.
    if (value.date is Optional.Present) {
      writer.name("date")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.date)
    }
    if (value.startTime is Optional.Present) {
      writer.name("startTime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.startTime)
    }
    if (value.endTime is Optional.Present) {
      writer.name("endTime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.endTime)
    }
  }
}
