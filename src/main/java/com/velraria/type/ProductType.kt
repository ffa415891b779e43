/*
 * Holds the Apollo ObjectType for the GraphQL type named ProductType.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class ProductType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductType").build()
  }
}
