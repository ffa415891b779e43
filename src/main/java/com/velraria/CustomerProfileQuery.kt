/*
 * Defines a GraphQL query operation for the Apollo Kotlin client that looks up a customer profile
 * from three required string variables. The client gets the fixed query text, name and id from
 * this class. It writes the variables to JSON through the variables adapter and parses the reply
 * into Data through the response adapter. rootField describes the same selections for
 * field-by-field response handling.
 */
package com.velraria

import com.apollographql.apollo3.annotations.ApolloExperimental
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.CustomerProfileQuery_ResponseAdapter
import com.velraria.adapter.CustomerProfileQuery_VariablesAdapter
import com.velraria.selections.CustomerProfileQuerySelections

/**
 * As a data class, two queries with equal propertyId, token and correlationId compare equal.
 */
@OptIn(ApolloExperimental::class)
data class CustomerProfileQuery(
  val propertyId: kotlin.String,
  val token: kotlin.String,
  val correlationId: kotlin.String,
) : Query<CustomerProfileQuery.Data> {
  override fun id(): kotlin.String = OPERATION_ID

  override fun document(): kotlin.String = OPERATION_DOCUMENT

  override fun name(): kotlin.String = OPERATION_NAME

  /**
   * Passes this instance to the variables adapter, which reads the three properties and writes
   * them to the request JSON.
   */
  @OptIn(ApolloExperimental::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = CustomerProfileQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> {
    return CustomerProfileQuery_ResponseAdapter.Data.obj()
  }

  override fun rootField(): CompiledField {
    // The root is named "data" and typed as the schema's Query type. Its selections must list the
    // same fields as the document text.
    return CompiledField.Builder(
      name = "data",
      type = com.velraria.type.Query.type
    ).selections(selections = CustomerProfileQuerySelections.__root)
    .build()
  }

  companion object {
    const val OPERATION_ID: kotlin.String = "bca2bbbc5d451273a0c7e3ed7714e5145a848ac1824c3c9008ffabfb731b4c85"

    @Suppress("UnnecessaryVariable", "LocalVariableName")
    @ApolloExperimental
    val OPERATION_DOCUMENT: kotlin.String
      get() = "query customerProfile(${'$'}propertyId: String!, ${'$'}token: String!, ${'$'}correlationId: String!) { customerProfile(propertyId: ${'$'}propertyId, token: ${'$'}token, correlationId: ${'$'}correlationId) { id firstName lastName email phoneNumber } }"

    const val OPERATION_NAME: kotlin.String = "customerProfile"
  }

  /**
   * id and phoneNumber may be null. firstName, lastName and email are typed non-null.
   */
  data class CustomerProfile(
    val id: kotlin.String?,
    val firstName: kotlin.String,
    val lastName: kotlin.String,
    val email: kotlin.String,
    val phoneNumber: kotlin.String?,
  )

  /**
   * customerProfile is null whenever the response carries null for that field.
   */
  data class Data(
    val customerProfile: CustomerProfile?,
  ) : Query.Data
}
