/*
 * Defines a GraphQL query for the stops of one property, built from a single property id. Apollo
 * writes that id as variables JSON through the variables adapter, sends the document below or its
 * hash id, and reads the reply through the response adapter into nested Data, GetStop and Setting
 * objects.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.GetStopsQuery_ResponseAdapter
import com.velraria.adapter.GetStopsQuery_VariablesAdapter
import com.velraria.selections.GetStopsQuerySelections

data class GetStopsQuery(
  val propertyId: String,
) : Query<GetStopsQuery.Data> {
  /**
   * Returns the fixed hash constant, which Apollo can send in place of the full document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    GetStopsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated adapter so it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetStopsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.velraria.type.Query.type
  )
    .selections(selections = GetStopsQuerySelections.__root)
    .build()

  /**
   * Both the list and each entry are nullable, so callers must handle a missing list and missing
   * stops separately.
   */
  data class Data(
    val getStops: List<GetStop?>?,
  ) : Query.Data

  data class GetStop(
    val id: Int?,
    val name: String?,
    val lat: Double?,
    val long: Double?,
    val stopNumber: Int?,
    val locations: List<String>?,
    val settings: List<Setting?>?,
  )

  /**
   * Only id is non-null here; every GetStop field may be absent.
   */
  data class Setting(
    val id: String,
    val value: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "63fe7f014c3bbd990bafcbd11e5c61a72d58ae837fa00f48759dc20ee0554be0"

    /**
     * ${'$'} inserts a literal dollar sign so $propertyId reaches the server as a GraphQL variable
     * rather than a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getStops(${'$'}propertyId: String!) { getStops(propertyId: ${'$'}propertyId) { id name lat long stopNumber locations settings { id value } } }"

    const val OPERATION_NAME: String = "getStops"
  }
}
