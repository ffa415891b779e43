/*
 * Writes the order-history query's variables as JSON name/value pairs; reading them back is not
 * supported, so fromJson always throws. propertyIds is a list that must be present but whose
 * entries may be null. The three strings are written as non-null values, and nextPage is the only
 * variable that can be left out.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.velraria.CustomerOrderHistoryQuery

object CustomerOrderHistoryQuery_VariablesAdapter : Adapter<CustomerOrderHistoryQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerOrderHistoryQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerOrderHistoryQuery) {
    writer.name("propertyIds")
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.propertyIds)

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)

    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)

    // An absent optional is left out of the variables entirely
    if (value.nextPage is Optional.Present) {
      writer.name("nextPage")
      // present() unwraps Optional.Present, so Optional.Present(null) still sends "nextPage":
      // null, while Optional.Absent sends nothing at all.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.nextPage)
    }
  }
}
