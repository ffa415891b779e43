/*
 * Wraps the GraphQL ExchangeToken mutation, which sends one string and gets one nullable string
 * back. The constructor value is written as the variable fbToken, and the document passes it to
 * the server field's token argument. The reply is decoded through adapter() into
 * Data.exchangeToken.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.ExchangeTokenMutation_ResponseAdapter
import com.velraria.adapter.ExchangeTokenMutation_VariablesAdapter
import com.velraria.selections.ExchangeTokenMutationSelections

data class ExchangeTokenMutation(
  val fbToken: String,
) : Mutation<ExchangeTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ExchangeTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter as an object adapter, so the response body's JSON
   * object is parsed into Data.
   */
  override fun adapter(): Adapter<Data> = ExchangeTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name="data", type=com.velraria.type.Mutation.type)
      .selections(ExchangeTokenMutationSelections.__root).build()

  data class Data(
    val exchangeToken: String?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "69714b53c3eabbfe5fb3e2b2f3603769dfbcee37310d4122ed27793f91250c2c"

    /**
     * fbToken is only the variable name here; the server receives the value as the token argument
     * of exchangeToken.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ExchangeToken(${'$'}fbToken: String!) { exchangeToken(token: ${'$'}fbToken) }"

    const val OPERATION_NAME: String = "ExchangeToken"
  }
}
