/*
 * Defines a GraphQL query that fetches one property's configuration, with its settings, currencies
 * and features, for the given propertyId. An Apollo client writes the variable through
 * serializeVariables, sends the document with its id and name, and then reads the reply through
 * adapter() into the nested Data classes.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.GetPropertyConfigQuery_ResponseAdapter
import com.velraria.adapter.GetPropertyConfigQuery_VariablesAdapter
import com.velraria.selections.GetPropertyConfigQuerySelections

data class GetPropertyConfigQuery(
  val propertyId: String,
) : Query<GetPropertyConfigQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this query's propertyId as the operation's variable.
    GetPropertyConfigQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so the reply is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetPropertyConfigQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", 
        type = com.velraria.type.Query.type
    )
    .selections(GetPropertyConfigQuerySelections.__root)
    .build()

  data class Data(
    val propertyConfig: PropertyConfig?,
  ) : Query.Data

  /**
   * Every field and list entry is nullable, so callers must handle gaps at each level.
   */
  data class PropertyConfig(
    val id: String?,
    val name: String?,
    val propertyId: String?,
    val settings: List<Setting?>?,
    val currencies: List<Currency?>?,
    val features: List<Feature?>?,
  )

  data class Setting(
    val id: String?,
    val value: String?,
  )

  data class Currency(
    val id: String?,
    val isDefault: Boolean?,
    val label: String?,
    val currencyId: Int?,
    val stripeCurrency: String?,
  )

  data class Feature(
    val id: String?,
    val value: String?,
  )

  companion object {
    /**
     * id() returns this as the operation's identifier.
     */
    const val OPERATION_ID: String = "d24b0aa62ce99613350332d9ea88a49e23bca6e2f6f2de7d42a93cd309a7c47d"

    /**
     * The ${'$'} escape keeps propertyId a GraphQL variable instead of a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """query GetPropertyConfig(${'$'}propertyId: String!) { propertyConfig(propertyId: ${'$'}propertyId) { id name propertyId settings { id value } currencies { id isDefault label currencyId stripeCurrency } features { id value } } }""".trimIndent()

    const val OPERATION_NAME: String = "GetPropertyConfig"
  }
}
