/*
 * Describes, for the Apollo runtime, a query for payment gateway settings: one root field,
 * paymentGatewayInfo, with four scalar fields beneath it. Two of its arguments come from operation
 * variables and two are written into the query as literals. The root list nests the private field
 * list, so that list has to be declared first, because Kotlin initializes object properties top to
 * bottom.
 */
package com.velraria.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.velraria.type.GatewayInfo
import com.velraria.type.GraphQLString

public object PaymentGatewayInfoQuerySelections {
  /**
   * Only gateway and gatewayMerchantId are marked non-null; the two Google Pay fields are
   * nullable.
   */
  private val __paymentGatewayInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gateway",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "gatewayMerchantId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "googlePayMerchantName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "googlePayMerchantId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * currency and sourceId are raw strings passed through trimMargin, which drops the blank first
   * and last lines and everything up to each bar, so the argument values are exactly USD and
   * android.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentGatewayInfo",
      type = GatewayInfo.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "correlationId",
        value = CompiledVariable("correlationId")
      ).build(),
      CompiledArgument.Builder(
        name = "currency",
        value = """
        |USD
        """.trimMargin()
      ).build(),
      CompiledArgument.Builder(
        name = "propertyId",
        value = CompiledVariable("propertyId")
      ).build(),
      CompiledArgument.Builder(
        name = "sourceId",
        value = """
        |android
        """.trimMargin()
      ).build()
    ))
    .selections(__paymentGatewayInfo)
    .build()
  )
}
