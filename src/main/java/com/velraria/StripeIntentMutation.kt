/*
 * Defines a GraphQL mutation that sends seven required values and gets back one nullable string.
 * The Apollo runtime reads id(), document() and name() to identify the operation. It calls
 * serializeVariables to write the constructor properties as the request's variables. It then
 * parses the reply with adapter() into Data. rootField() describes the same selection set for
 * cache normalization.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.velraria.adapter.StripeIntentMutation_ResponseAdapter
import com.velraria.adapter.StripeIntentMutation_VariablesAdapter
import com.velraria.selections.StripeIntentMutationSelections

public data class StripeIntentMutation(
  public val propertyId: String,
  public val correlationId: String,
  public val total: Double,
  public val orderId: String,
  public val token: String,
  public val currencyCode: String,
  public val metadata: String,
) : Mutation<StripeIntentMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Every property is written, since the document declares each variable non-null (String! or
   * Float!), so no Optional wrapping is needed.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    StripeIntentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = StripeIntentMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the generated selections under a field named "data" of the schema's Mutation type.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.velraria.type.Mutation.type
  )
  .selections(StripeIntentMutationSelections.__root)
  .build()

  /**
   * The result is nullable because the document's stripeIntent field carries no non-null marker,
   * so callers must handle null.
   */
  public data class Data(
    public val stripeIntent: String?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String = "b84922ed9f3a4ff2486cf46d9b61635757ed700ba07da9ab9b80dbd26fc8bb8f"

    public const val OPERATION_NAME: String = "StripeIntent"

    /**
     * The \$ escapes keep the variable names literal rather than Kotlin templates. These names
     * must match the keys the variables adapter writes.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation StripeIntent(\$propertyId: String!, \$correlationId: String!, \$total: Float!, \$orderId: String!, \$token: String!, \$currencyCode: String!, \$metadata: String!) { stripeIntent(propertyId: \$propertyId, correlationId: \$correlationId, total: \$total, orderId: \$orderId, token: \$token, currencyCode: \$currencyCode, metadata: \$metadata) }"
  }
}
