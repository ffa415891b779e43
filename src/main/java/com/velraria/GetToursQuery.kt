/*
 * An Apollo GraphQL query that asks for the tours of one property and models the response as
 * nested data classes. The variables adapter writes propertyId into the request, the response
 * adapter parses JSON into Data, and rootField describes the selection set starting at the root
 * Query type.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.GetToursQuery_ResponseAdapter
import com.velraria.adapter.GetToursQuery_VariablesAdapter
import com.velraria.selections.GetToursQuerySelections

data class GetToursQuery(
  val propertyId: String,
) : Query<GetToursQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, passing this query so its single propertyId value is
   * written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = GetToursQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetToursQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.velraria.type.Query.type)
      .selections(GetToursQuerySelections.__root)
      .build()

  /**
   * The document aliases searchTours as Tour, and the response lands in this tour list.
   */
  data class Data(
    val tour: List<Tour?>?
  ) : Query.Data

  data class Tour(
    val bookingTypeId: Int,
    val propertyId: String,
    val weightScaled: String?,
    val localizedInfo: List<LocalizedInfo?>?,
    val media: List<Medium?>?,
    val settings: List<Setting?>?
  )

  data class Medium(
    val type: String,
    val url: String
  )

  data class Setting(
    val id: String?,
    val value: String?
  )

  /**
   * Groups id/value pairs under one locale, matching the nested localizedInfo selection.
   */
  data class LocalizedInfo(
    val locale: String,
    val values: List<Value?>?
  )

  data class Value(
    val id: String,
    val value: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "0d27fd73531d5437d43ef925d525ccf0b583c0e00bfd2ea561256042f2040d2d"

    /**
     * The escaped dollar signs keep $propertyId literal rather than a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getTours(\$propertyId: String!) { Tour: searchTours(propertyId: \$propertyId) { bookingTypeId propertyId weightScaled localizedInfo { locale values { id value } } media { type url } settings { id value } } }"

    const val OPERATION_NAME: String = "getTours"
  }
}
