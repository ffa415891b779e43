/*
 * Writes the variables of CustomerProfileForPassesQuery into a JSON object the caller has opened,
 * and throws if asked to read them. Five variables are always written: propertyId, token,
 * correlationId, withStoredPayments and includePasses. Three optional ones, customerId,
 * usableOrActivePassesOnly and includeRecentBookings, are written only when Optional.Present, and
 * the fixed write order interleaves them with the required ones.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.velraria.CustomerProfileForPassesQuery

public object CustomerProfileForPassesQuery_VariablesAdapter :
    Adapter<CustomerProfileForPassesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerProfileForPassesQuery {
    // Variables are only ever written, so reading them always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerProfileForPassesQuery,
  ) {
    writer.name("propertyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)

    writer.name("withStoredPayments")
    // withStoredPayments and includePasses are plain Booleans, so they are always sent, false
    // included.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withStoredPayments)

    // Each Optional is checked on its own: for example, customerId = Present("c1") with the other
    // two Absent writes customerId and neither of the optional booleans.
    if (value.customerId is Optional.Present) {
      writer.name("customerId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.customerId)
    }
    if (value.usableOrActivePassesOnly is Optional.Present) {
      writer.name("usableOrActivePassesOnly")
      // Present(null) writes an explicit JSON null, which is distinct from leaving the key out.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.usableOrActivePassesOnly)
    }
    writer.name("includePasses")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includePasses)

    // This is written after the required includePasses, so it is the last key whenever it is
    // present.
    if (value.includeRecentBookings is Optional.Present) {
      writer.name("includeRecentBookings")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includeRecentBookings)
    }
  }
}
