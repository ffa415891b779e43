/*
 * Describes a GraphQL query that takes a property id, a token and a correlation id, and returns a
 * customer profile's list of properties with their cost rates. The Apollo client sends the text
 * from document() or the id from id(). It writes the three constructor values as variables through
 * serializeVariables and parses the reply into Data with the adapter from adapter(). Every field
 * in the reply is nullable, so callers must handle a missing profile, list or rate.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.CustomerCostRateQuery_ResponseAdapter
import com.velraria.adapter.CustomerCostRateQuery_VariablesAdapter
import com.velraria.selections.CustomerCostRateQuerySelections

data class CustomerCostRateQuery(
  val propertyId: String,
  val token: String,
  val correlationId: String
) : Query<CustomerCostRateQuery.Data> {

    /**
     * Both the list and each of its entries may be null, so a reply such as properties: [null]
     * still parses.
     */
    data class CustomerProfile (
      public val properties: List<Property?>?
  )
  {

  }

    data class Property (
      public val costRate: Int?
  )
  {

  }

    data class Data (
      public val customerProfile: CustomerProfile?
  ) : Query.Data {

  }

  public override fun id(): String = OPERATION_ID
  
  public override fun document(): String = OPERATION_DOCUMENT
  
  public override fun name(): String = OPERATION_NAME
  
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CustomerCostRateQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CustomerCostRateQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.velraria.type.Query.type)
  .selections(CustomerCostRateQuerySelections.__root)
  .build()

  companion object {
    public const val OPERATION_ID: String = "c18e88f0d4b3c246df121def6ac715fe9cc942d3fa0c43f3f01bc1536d3b8b88"

    public const val OPERATION_NAME: String = "CustomerCostRate"

    // Each ${'$'} emits a literal dollar sign, because a bare $ followed by a name would start a
    // Kotlin string template.
    public val OPERATION_DOCUMENT: String
      get() =
        "query CustomerCostRate(${'$'}propertyId: String!, ${'$'}token: String!, ${'$'}correlationId: String!) { customerProfile(propertyId: ${'$'}propertyId, token: ${'$'}token, correlationId: ${'$'}correlationId) { properties { costRate } } }"
  }
}
