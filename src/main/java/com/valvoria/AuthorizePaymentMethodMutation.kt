/*
 * Sends the authorizePaymentMethod GraphQL mutation and models its reply. The constructor values
 * become the operation's variables, which serializeVariables writes as JSON through the generated
 * variables adapter. adapter() and rootField() give the Apollo client what it needs to parse the
 * response into Data. Data wraps an optional result carrying a hold payment ID, an error flag and
 * a message.
 */
package com.valvoria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvoria.adapter.AuthorizePaymentMethodMutation_ResponseAdapter
import com.valvoria.adapter.AuthorizePaymentMethodMutation_VariablesAdapter
import com.valvoria.selections.AuthorizePaymentMethodMutationSelections

/**
 * Each field that is not Optional maps to a non-null (!) variable in OPERATION_DOCUMENT, and
 * amount is sent as a GraphQL Float.
 */
public data class AuthorizePaymentMethodMutation(
  public val propertyId: String,
  public val customerId: String,
  public val storedPaymentId: String,
  public val amount: Double,
  public val currency: Optional<String?> = Optional.Absent,
  public val sourceId: String,
  public val releaseHoldPaymentId: Optional<String?> = Optional.Absent,
  public val token: String,
) : Mutation<AuthorizePaymentMethodMutation.Data> {
  /**
   * All three result fields are nullable, so callers must check each one rather than assume that a
   * reply with no error has a holdPaymentId.
   */
  public data class AuthorizePaymentMethod(
    public val __typename: String,
    public val holdPaymentId: String?,
    public val error: Boolean?,
    public val message: String?,
  )

  /**
   * authorizePaymentMethod is null when the server returns no object for that field.
   */
  public data class Data(
    public val authorizePaymentMethod: AuthorizePaymentMethod?,
  ) : Mutation.Data

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes customScalarAdapters on to the adapter so that any custom scalars among the variables
   * can be written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AuthorizePaymentMethodMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AuthorizePaymentMethodMutation_ResponseAdapter.Data.obj()

  /**
   * The selection tree in __root must match the fields requested in OPERATION_DOCUMENT, since both
   * describe the same response shape.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvoria.type.Mutation.type
  ).selections(AuthorizePaymentMethodMutationSelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String = "d7fce0f460800d70163eabca16d156db9492580ef1b474f0f31aac392a3617b1"

    // The escaped dollar signs keep the GraphQL variable names literal instead of turning them
    // into Kotlin string templates.
    public val OPERATION_DOCUMENT: String
      get() = "mutation authorizePaymentMethod(\$propertyId: String!, \$customerId: String!, \$storedPaymentId: String!, \$amount: Float!, \$currency: String, \$sourceId: String!, \$releaseHoldPaymentId: String, \$token: String!) { authorizePaymentMethod(propertyId: \$propertyId, customerId: \$customerId, storedPaymentId: \$storedPaymentId, amount: \$amount, currency: \$currency, sourceId: \$sourceId, releaseHoldPaymentId: \$releaseHoldPaymentId, token: \$token) { __typename holdPaymentId error message } }"

    public const val OPERATION_NAME: String = "authorizePaymentMethod"
  }
}
