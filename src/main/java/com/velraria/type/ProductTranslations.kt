/*
 * Companion object provides the Apollo ObjectType for GraphQL type ProductTranslations.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class ProductTranslations {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductTranslations").build()
  }
}
