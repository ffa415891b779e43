/*
 * Serializes the variables of GetTicketAvailabilityQuery into request JSON. It is write-only:
 * fromJson always throws, and toJson writes the optional token only when present, then the four
 * required strings, inside an object the caller has already opened.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.velraria.GetTicketAvailabilityQuery

object GetTicketAvailabilityQuery_VariablesAdapter : Adapter<GetTicketAvailabilityQuery> {
    /**
     * Variables are only ever sent and never parsed, so reading them is treated as an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTicketAvailabilityQuery {
        throw IllegalStateException("Input type used in output position")
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTicketAvailabilityQuery)   {
        val token = value.token
        // The token is only written when it was explicitly provided
        if(token is Optional.Present){
            writer.name("token")
            // present() unwraps the Optional and writes its value, so Optional.Present(null)
            // becomes an explicit JSON null, whereas an absent token leaves the key out entirely.
            NullableStringAdapter.present()
                .toJson(writer,customScalarAdapters,token)
        }
        writer.name("bookingTypeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.bookingTypeId)
        writer.name("correlationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)
        writer.name("date")
        StringAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("propertyId")
        StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
    }
}
