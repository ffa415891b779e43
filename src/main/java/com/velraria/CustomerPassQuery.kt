/*
 * Describes a GraphQL query that fetches a customer's profile and its list of passes for one
 * property. The data class carries the query variables, and serializeVariables hands them to the
 * generated variables adapter. adapter() returns the parser that turns the response into Data,
 * then CustomerProfile, then a list of Pass items. rootField builds the field tree from the
 * generated selections on the schema's Query type. The companion constants supply what id(),
 * document() and name() return.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.CustomerPassQuery_ResponseAdapter
import com.velraria.adapter.CustomerPassQuery_VariablesAdapter
import com.velraria.selections.CustomerPassQuerySelections

/**
 * The three String properties fill the required String! variables; customerEmail defaults to
 * Optional.Absent, which leaves the variable out of the request, while Optional.Present(null)
 * sends an explicit null.
 */
data class CustomerPassQuery(
  val propertyId: String,
  val token: String,
  val correlationId: String,
  val customerEmail: Optional<String?> = Optional.Absent
) : Query<CustomerPassQuery.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * The document is one line with each dollar sign written as ${'$'}, because a Kotlin raw string
   * would otherwise read $propertyId as template interpolation.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes the whole instance to the variables adapter, which writes each variable as JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CustomerPassQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads a whole JSON object for the response.
   */
  override fun adapter(): Adapter<Data> = CustomerPassQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed on the schema's Query type, with its child fields taken
   * from CustomerPassQuerySelections.__root.
   */
  override fun rootField(): CompiledField  = CompiledField.Builder(
    name = "data",
    type = com.velraria.type.Query.type
  )
  .selections(selections = CustomerPassQuerySelections.__root)
  .build()

  data class Data(
    val customerProfile: CustomerProfile?
  ) : Query.Data

  /**
   * Both the list and its entries are nullable, so a missing list and null items inside it must
   * each be handled.
   */
  data class CustomerProfile(
    val passes: List<Pass?>?
  )

  /**
   * The fragment spread ...Pass on Passes parses each item's fields into the separate fragment
   * class held in pass, and __typename is kept alongside it.
   */
  data class Pass(
    val __typename: String,
    val pass: com.velraria.fragment.Pass
  )

  companion object {
    const val OPERATION_ID: String =
  "917eaad08603d5ed5f91bdbc60cc896795f0e47d3a711417c51172ee438f47a2"

    /**
     * query customerPass($propertyId: String!, $token: String!, $correlationId: String!, $customerEmail:
     * String) {
     *   customerProfile(
     *     propertyId: $propertyId
     *     token: $token
     *     correlationId: $correlationId
     *   ) {
     *     passes(
     *       correlationId: $correlationId
     *       propertyId: $propertyId
     *       customerEmail: $customerEmail
     *     ) {
     *       __typename
     *       ...Pass
     *     }
     *   }
     * }
     * 
     * fragment Pass on Passes {
     *   id
     *   customerId
     *   orderId
     *   bookingId
     *   activationDate
     *   validUntil
     *   date
     *   cancelled
     *   activations {
     *     deviceId
     *     timestamp
     *   }
     *   locks
     *   isUsable
     *   isActive
     *   price
     *   tax
     *   total
     *   propertyId
     *   productId
     *   bookingTypeId
     *   tourName
     *   product {
     *     pairedProducts
     *     settings {
     *       id
     *       value
     *     }
     *     translations {
     *       id
     *       values {
     *         id
     *         value
     *       }
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String =
        """query customerPass(${'$'}propertyId: String!, ${'$'}token: String!, ${'$'}correlationId: String!, ${'$'}customerEmail: String) { customerProfile(propertyId: ${'$'}propertyId, token: ${'$'}token, correlationId: ${'$'}correlationId) { passes(correlationId: ${'$'}correlationId, propertyId: ${'$'}propertyId, customerEmail: ${'$'}customerEmail) { __typename ...Pass } } }  fragment Pass on Passes { id customerId orderId bookingId activationDate validUntil date cancelled activations { deviceId timestamp } locks isUsable isActive price tax total propertyId productId bookingTypeId tourName product { pairedProducts settings { id value } translations { id values { id value } } } }"""

    const val OPERATION_NAME: String =
        """customerPass"""
  }
}
