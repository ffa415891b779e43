/*
 * Serializes the GetOrderQuery arguments into a JSON object that the caller has already opened.
 * bookingId, email and orderId are each written only when they are Optional.Present. correlationId
 * is written last on every call, as a non-null string.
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
import com.velraria.GetOrderQuery

// Writes the variables of GetOrderQuery; optional ones only when present
public object GetOrderQuery_VariablesAdapter :
        Adapter<GetOrderQuery> {
    /**
     * Every call throws IllegalStateException, so this adapter supports writing only.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrderQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetOrderQuery,
    ) {
        // For example, bookingId Absent, email Present("e"), orderId Present(null) and
        // correlationId "c" produce email "e", then orderId null, then correlationId "c", with no
        // bookingId key.
        if (value.bookingId is Optional.Present) {
            writer.name("bookingId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bookingId as Optional.Present)
        }
        if (value.email is Optional.Present) {
            writer.name("email")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email as Optional.Present)
        }
        if (value.orderId is Optional.Present) {
            writer.name("orderId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.orderId as Optional.Present)
        }
        writer.name("correlationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)
    }
}
