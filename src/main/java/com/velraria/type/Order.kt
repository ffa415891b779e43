/*
 * Holds one shared Apollo ObjectType descriptor for the GraphQL type named Order.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class Order {
  companion object {
    val type = ObjectType.Builder(name = "Order").build()
  }
}
