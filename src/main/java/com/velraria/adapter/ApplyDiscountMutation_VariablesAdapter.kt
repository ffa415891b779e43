/*
 * Writes the variables of an ApplyDiscountMutation into JSON for the request. propertyId,
 * reservation and correlationId are written every time. Each other variable is an Optional and is
 * written only when Present, so Absent leaves the key out entirely while Present(null) writes an
 * explicit null. Reading variables back from JSON is not supported.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.velraria.ApplyDiscountMutation
import com.velraria.type.adapter.TicketReservationInput_InputAdapter

// @formatter:off
object ApplyDiscountMutation_VariablesAdapter : Adapter<ApplyDiscountMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyDiscountMutation {
    // Every call throws, because this adapter only ever writes variables and never reads them.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyDiscountMutation) {
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
    writer.name("reservation")
    // reservation is written as a nested JSON object through the TicketReservationInput input
    // adapter wrapped by obj, with no nullable wrapper.
    TicketReservationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.reservation)
    val `$couponCodes` = value.couponCodes
    // Example: couponCodes = Optional.Absent writes neither name nor value, while
    // Optional.Present(listOf("A")) writes "couponCodes": ["A"].
    if (`$couponCodes` is Optional.Present) {
      writer.name("couponCodes")
      // present unwraps the Optional.Present, then the nullable list adapter writes either null or
      // an array of nullable strings.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, `$couponCodes`)
    }
    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)
    val `$token` = value.token
    if (`$token` is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `$token`)
    }
    val `$costRateId` = value.costRateId
    if (`$costRateId` is Optional.Present) {
      writer.name("costRateId")
      // costRateId is the only integer variable and uses the nullable Int adapter rather than the
      // String one.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, `$costRateId`)
    }
    val `$couponHolds` = value.couponHolds
    if (`$couponHolds` is Optional.Present) {
      writer.name("couponHolds")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, `$couponHolds`)
    }
    val `$gcHolds` = value.gcHolds
    if (`$gcHolds` is Optional.Present) {
      writer.name("gcHolds")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, `$gcHolds`)
    }
    val `$gcNumbers` = value.gcNumbers
    if (`$gcNumbers` is Optional.Present) {
      writer.name("gcNumbers")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, `$gcNumbers`)
    }
  }
}
