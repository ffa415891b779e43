/*
 * Builds a GraphQL query for the Apollo Kotlin runtime that fetches a property's payment gateway
 * settings. The two constructor values become the query's variables, and the variables adapter
 * writes them to JSON. The server's reply is read by the response adapter into Data. The document
 * fixes sourceId and currency as literals, so only propertyId and correlationId vary between
 * calls.
 */
package com.velraria

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.adapter.PaymentGatewayInfoQuery_ResponseAdapter
import com.velraria.adapter.PaymentGatewayInfoQuery_VariablesAdapter
import com.velraria.selections.PaymentGatewayInfoQuerySelections

/**
 * Get the payment gateway info for the given property
 *
 */
public data class PaymentGatewayInfoQuery(
  public val propertyId: String,
  public val correlationId: String,
) : Query<PaymentGatewayInfoQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // Writes this instance's fields as the operation's declared variables, matching $propertyId
    // and $correlationId in the document.
    PaymentGatewayInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated adapter so it reads the response as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = PaymentGatewayInfoQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.velraria.type.Query.type)
      .selections(PaymentGatewayInfoQuerySelections.__root)
      .build()

  public data class Data(
    public val paymentGatewayInfo: PaymentGatewayInfo?,
  ) : Query.Data

  /**
   * Only the Google Pay fields are nullable, so callers must handle their absence separately.
   */
  public data class PaymentGatewayInfo(
    public val gateway: String,
    public val gatewayMerchantId: String,
    public val googlePayMerchantName: String?,
    public val googlePayMerchantId: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "641094be0073de6858a42fe156a1b5b64900acd7027cfb3396e29df0f21ee701"

    /**
     * Each $ is escaped so Kotlin does not treat it as string interpolation.
     */
    public val OPERATION_DOCUMENT: String = "query PaymentGatewayInfo(\$propertyId: String!, \$correlationId: String!) { paymentGatewayInfo(propertyId: \$propertyId, sourceId: \"android\", currency: \"USD\", correlationId: \$correlationId) { gateway gatewayMerchantId googlePayMerchantName googlePayMerchantId } }"

    public const val OPERATION_NAME: String = "PaymentGatewayInfo"
  }
}
