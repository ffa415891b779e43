/*
 * Holds a companion Apollo ObjectType for the GraphQL type named Product.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class Product {
  companion object {
    val type: ObjectType = ObjectType.Builder("Product").build()
  }
}
