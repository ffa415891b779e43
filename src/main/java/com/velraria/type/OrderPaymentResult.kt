/*
 * Holds one shared Apollo ObjectType descriptor for the GraphQL type named OrderPaymentResult.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class OrderPaymentResult {
  companion object {
    val type = ObjectType.Builder(name = "OrderPaymentResult").build()
  }
}
