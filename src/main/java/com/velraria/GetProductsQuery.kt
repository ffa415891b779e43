/*
 * Models a GraphQL query that searches products for one property id for the Apollo runtime. The
 * propertyId variable is written by the generated variables adapter, and the response adapter and
 * rootField() selections turn the JSON reply into Data, a list of products each carrying its
 * settings. The companion constants supply the fixed identifier, document text and name returned
 * by id(), document() and name().
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.GetProductsQuery_ResponseAdapter
import com.velraria.adapter.GetProductsQuery_VariablesAdapter
import com.velraria.selections.GetProductsQuerySelections

data class GetProductsQuery(
  val propertyId: String,
) : Query<GetProductsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetProductsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      com.velraria.type.Query.type
  ).selections(GetProductsQuerySelections.__root).build()

  /**
   * Both the list and each entry are nullable, so a reply such as [null, {productId: 3}] must be
   * walked skipping nulls, and a null list means no products to read.
   */
  data class Data(
    val searchProducts: List<SearchProduct?>?,
  ) : Query.Data

  /**
   * productId is a required Int, while settings, like searchProducts, may be null or contain null
   * entries.
   */
  data class SearchProduct(
    val productId: Int,
    val settings: List<Setting?>?,
  )

  /**
   * Each setting has a required id and an optional value, so a key present without a value arrives
   * as value = null.
   */
  data class Setting(
    val id: String,
    val value: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "06b287350b433dcae64d112e208f6c3142be85d78ce1b1b9af785c8ded9a240d"

    /**
     * ${'$'} writes a literal dollar, keeping $propertyId as a GraphQL variable rather than a
     * Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetProducts(${'$'}propertyId: String!) { searchProducts(propertyId: ${'$'}propertyId) { productId settings { id value } } }"

    const val OPERATION_NAME: String = "GetProducts"
  }
}
