/*
 * Holds one shared Apollo ObjectType descriptor for the GraphQL type named PaginatedOrders.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class PaginatedOrders {
  companion object {
    val type = ObjectType.Builder(name = "PaginatedOrders").build()
  }
}
