/*
 * Holds one shared Apollo ObjectType descriptor for the GraphQL type named OrderHistory.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class OrderHistory {
  companion object {
    val type = ObjectType.Builder(name = "OrderHistory").build()
  }
}
