/*
 * Holds one shared Apollo ObjectType descriptor for the GraphQL type named OrderConfirmation.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class OrderConfirmation {
  companion object {
    val type = ObjectType.Builder(name = "OrderConfirmation").build()
  }
}
