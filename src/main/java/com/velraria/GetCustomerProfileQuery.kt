/*
 * Models a GraphQL query that fetches one customer profile by token for the Apollo runtime. An
 * instance holds only the token variable: serializeVariables passes it to the generated variables
 * adapter, while adapter() and rootField() tell the runtime how to parse the JSON response into
 * Data and which fields were selected. The companion constants back id(), document() and name(),
 * so every instance shares the same operation text and identifier.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.GetCustomerProfileQuery_ResponseAdapter
import com.velraria.adapter.GetCustomerProfileQuery_VariablesAdapter
import com.velraria.selections.GetCustomerProfileQuerySelections

/**
 * Get customer profile by a token
 *
 */
data class GetCustomerProfileQuery(
  val token: String,
) : Query<GetCustomerProfileQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter receives this whole instance, so the token property must stay in step
   * with the $token variable declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetCustomerProfileQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetCustomerProfileQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      com.velraria.type.Query.type
  ).selections(GetCustomerProfileQuerySelections.__root).build()

  /**
   * getCustomerProfile is nullable, so callers must handle Data(getCustomerProfile = null) as well
   * as a profile whose id, email or phone is null.
   */
  data class Data(
    val getCustomerProfile: GetCustomerProfile?,
  ) : Query.Data

  data class GetCustomerProfile(
    val id: String?,
    val email: String?,
    val phone: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "4a775139aa553b986c0d0a6cb04180cc53004be40ba734ebc380ddadb2a159fe"

    /**
     * A getter rebuilds the string on each call; ${'$'} emits a literal dollar so Kotlin does not
     * treat $token as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetCustomerProfile(${'$'}token: String!) { getCustomerProfile(token: ${'$'}token) { id email phone } }"

    const val OPERATION_NAME: String = "GetCustomerProfile"
  }
}
