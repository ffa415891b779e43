/*
 * Writes the pass-activation mutation's variables as JSON; fromJson always throws because these
 * values are only sent and never read. The activations list itself must be non-null, while each
 * entry may be null and is otherwise written as an object by PassActivation_InputAdapter.
 */
package com.velraria.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.CustomerPassActivationMutation
import com.velraria.type.adapter.PassActivation_InputAdapter

object CustomerPassActivationMutation_VariablesAdapter : Adapter<CustomerPassActivationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerPassActivationMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerPassActivationMutation) {
    writer.name("propertyId")
    // propertyId, token and correlationId go through StringAdapter, which takes no null, so all
    // three must hold a value.
    StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("activations")
    PassActivation_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.activations)

    writer.name("correlationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.correlationId)
  }
}
