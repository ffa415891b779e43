/*
 * Holds one shared Apollo ObjectType descriptor for the GraphQL type named OrderItems.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class OrderItems {
  companion object {
    val type = ObjectType.Builder(name = "OrderItems").build()
  }
}
