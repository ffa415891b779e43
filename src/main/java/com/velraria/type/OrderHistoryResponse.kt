/*
 * Holds one shared Apollo ObjectType descriptor for the GraphQL type named OrderHistoryResponse.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class OrderHistoryResponse {
  companion object {
    val type = ObjectType.Builder(name = "OrderHistoryResponse").build()
  }
}
