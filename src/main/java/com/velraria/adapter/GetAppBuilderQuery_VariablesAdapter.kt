/*
 * Serializes the arguments of GetAppBuilderQuery into a JSON object that the caller has already
 * opened, because toJson writes only names and values. propertyId is written on every call as a
 * non-null string. token and correlationId are written only when they are Optional.Present, so an
 * Absent value leaves its key out entirely.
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
import com.velraria.GetAppBuilderQuery

// Writes the variables of GetAppBuilderQuery; optional ones only when present
public object GetAppBuilderQuery_VariablesAdapter :
        Adapter<GetAppBuilderQuery> {
    /**
     * Every call throws IllegalStateException, so this adapter can only write.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppBuilderQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetAppBuilderQuery,
    ) {
        writer.name("propertyId")
        StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
        // A Present that holds null still writes the key with a JSON null, which is different from
        // leaving the key out when the value is Absent.
        if (value.token is Optional.Present) {
            writer.name("token")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token as Optional.Present)
        }
        if (value.correlationId is Optional.Present) {
            writer.name("correlationId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.correlationId as Optional.Present)
        }
    }
}
