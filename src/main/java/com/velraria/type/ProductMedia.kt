/*
 * Companion holds an Apollo ObjectType for the GraphQL type ProductMedia.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class ProductMedia {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductMedia").build()
  }
}
