/*
 * Serializes a ReservationQtyInput into GraphQL request JSON using Apollo's adapter API: fromJson
 * refuses to read, and toJson writes name/value pairs into an object the caller has already
 * opened. Two fields, ticketId and qty, are always written. Every other property is an Optional
 * that is skipped when Absent and written, possibly as null, when Present. Four of the optional
 * fields are lists of nested input objects, each handed to that object's own input adapter.
 */
package com.velraria.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.velraria.type.ReservationQtyInput

public object ReservationQtyInput_InputAdapter : Adapter<ReservationQtyInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReservationQtyInput {
    // Reading a ReservationQtyInput from a response is not supported, and any call throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReservationQtyInput,
  ) {
    // ticketId and qty are plain Int properties, so they are written with the non-null IntAdapter
    // and no Optional check, and every output starts with these two keys. Example: ticketId = 5,
    // qty = 2, price = Present(null) and everything else Absent gives
    // "ticketId":5,"qty":2,"price":null.
    writer.name("ticketId")
    IntAdapter.toJson(writer, customScalarAdapters, value.ticketId)
    writer.name("qty")
    IntAdapter.toJson(writer, customScalarAdapters, value.qty)
    if (value.vehicleId is Optional.Present) {
        writer.name("vehicleId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.vehicleId)
        }
    if (value.vehicleMake is Optional.Present) {
        writer.name("vehicleMake")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.vehicleMake)
        }
    if (value.vehicleModel is Optional.Present) {
        writer.name("vehicleModel")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.vehicleModel)
        }
    // Each property's adapter fixes its JSON type: the vehicle fields, including length and year,
    // go out as strings, while price and hobbsTime use NullableDoubleAdapter and go out as
    // numbers.
    if (value.vehicleLengthFt is Optional.Present) {
        writer.name("vehicleLengthFt")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.vehicleLengthFt)
        }
    if (value.vehicleLengthCapacityId is Optional.Present) {
        writer.name("vehicleLengthCapacityId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.vehicleLengthCapacityId)
        }
    if (value.vehicleTrim is Optional.Present) {
        writer.name("vehicleTrim")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.vehicleTrim)
        }
    if (value.vehicleYear is Optional.Present) {
        writer.name("vehicleYear")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.vehicleYear)
        }
    if (value.price is Optional.Present) {
        writer.name("price")
        NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
            value.price)
        }
    if (value.appliedItems is Optional.Present) {
        writer.name("appliedItems")
        // Read from the inside out: each AppliedItemsQtysInput element is written as an object,
        // elements may be null, the elements form an array, the array itself may be null, and
        // present() unwraps the Optional. The same chain is used for attendees, barcodes and
        // mileagePerRoute.
        com.velraria.type.adapter.AppliedItemsQtysInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
            customScalarAdapters, value.appliedItems)
        }
    if (value.itemName is Optional.Present) {
        writer.name("itemName")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.itemName)
        }
    if (value.groupName is Optional.Present) {
        writer.name("groupName")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.groupName)
        }
    if (value.attendees is Optional.Present) {
        writer.name("attendees")
        com.velraria.type.adapter.AttendeesDetailsInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
            customScalarAdapters, value.attendees)
        }
    if (value.barcodes is Optional.Present) {
        writer.name("barcodes")
        com.velraria.type.adapter.BarcodeInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
            customScalarAdapters, value.barcodes)
        }
    if (value.baseQty is Optional.Present) {
        writer.name("baseQty")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters,
            value.baseQty)
        }
    if (value.modifiable is Optional.Present) {
        writer.name("modifiable")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
            value.modifiable)
        }
    if (value.couponCode is Optional.Present) {
        writer.name("couponCode")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            value.couponCode)
        }
    if (value.mileagePerRoute is Optional.Present) {
        writer.name("mileagePerRoute")
        com.velraria.type.adapter.MileagePerRouteInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
            customScalarAdapters, value.mileagePerRoute)
        }
    // hobbsTime is the last key written; as with every field, ending the enclosing object is left
    // to the caller.
    if (value.hobbsTime is Optional.Present) {
        writer.name("hobbsTime")
        NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
            value.hobbsTime)
        }
  }
}
