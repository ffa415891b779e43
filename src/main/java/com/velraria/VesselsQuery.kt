/*
 * Defines a GraphQL query that searches vessels by property id and correlation id, and the typed
 * result it decodes into. The two constructor properties are written as request variables, and the
 * response adapter reads the reply into Data. Each SearchVessel holds nested Detail and
 * Translation lists, and each Translation holds Value entries. rootField ties the selections to
 * the schema Query type.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.VesselsQuery_ResponseAdapter
import com.velraria.adapter.VesselsQuery_VariablesAdapter
import com.velraria.selections.VesselsQuerySelections

data class VesselsQuery(
  val propertyId: String,
  val correlationId: String,
) : Query<VesselsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes propertyId and correlationId as the variables that the document declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VesselsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VesselsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.velraria.type.Query.type
  )
    .selections(selections = VesselsQuerySelections.__root)
    .build()

  /**
   * Both the list and each of its entries can be null, so callers must check both.
   */
  data class Data(
    val searchVessels: List<SearchVessel?>?,
  ) : Query.Data

  data class SearchVessel(
    val __typename: String,
    val id: String?,
    val propertyId: String?,
    val resourceId: Int?,
    /**
     * Vessel Categories
     */
    val categories: String?,
    /**
     * Vessel Details
     */
    val details: List<Detail?>?,
    /**
     * Vessel translations
     */
    val translations: List<Translation?>?,
  )

  /**
   * Here id is always present and value may be null; Value has the same shape.
   */
  data class Detail(
    val __typename: String,
    val id: String,
    val value: String?,
  )

  data class Translation(
    val __typename: String,
    val locale: String,
    val values: List<Value?>?,
  )

  data class Value(
    val __typename: String,
    val id: String,
    val value: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "89926189627759ba938bf08526e8030687b8b9f8291d559288d368252ddcb426"

    /**
     * ${'$'} yields a literal dollar sign, so Kotlin does not treat the variable names as string
     * templates.
     */
    val OPERATION_DOCUMENT: String =
        "query vessels(${'$'}propertyId: String!, ${'$'}correlationId: String!) { searchVessels(propertyId: ${'$'}propertyId, correlationId: ${'$'}correlationId) { __typename id propertyId resourceId categories details { __typename id value } translations { __typename locale values { __typename id value } } } }"

    const val OPERATION_NAME: String = "vessels"
  }
}
