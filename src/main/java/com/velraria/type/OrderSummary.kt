/*
 * Holds one shared Apollo ObjectType descriptor for the GraphQL type named OrderSummary.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class OrderSummary {
  companion object {
    val type = ObjectType.Builder(name = "OrderSummary").build()
  }
}
