/*
 * Writes the checkout mutation's variables as JSON fields, one name per variable. It uses the
 * library's adapters for the strings and for the int costRateId, and input-object adapters for
 * payment and the reserved items. Only items is optional: it is written when present and left out
 * entirely otherwise, and fromJson refuses to read because these variables are only ever sent.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.velraria.CustomerCheckoutMutation
import com.velraria.type.adapter.Payment_InputAdapter
import com.velraria.type.adapter.TicketReservationInput_InputAdapter

object CustomerCheckoutMutation_VariablesAdapter : Adapter<CustomerCheckoutMutation> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerCheckoutMutation,
  ) {
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    // An Absent items leaves no "items" key at all, whereas Optional.Present(null) writes "items":
    // null.
    if (value.items is Optional.Present) {
      writer.name("items")
      // present() unwraps the Optional before the nullable list adapter writes each reservation,
      // or null for a null entry.
      TicketReservationInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.items)
    }
    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)

    writer.name("lastname")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastname)

    writer.name("firstname")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstname)

    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("payment")
    Payment_InputAdapter.obj().toJson(writer, customScalarAdapters, value.payment)

    writer.name("costRateId")
    IntAdapter.toJson(writer, customScalarAdapters, value.costRateId)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCheckoutMutation {
    throw IllegalStateException("Input type used in output position")
  }

}
