/*
 * Exposes the PropertyConfigCurrency GraphQL object type as an ObjectType built once from its
 * name.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class PropertyConfigCurrency {
  companion object {
    val type: ObjectType = ObjectType.Builder("PropertyConfigCurrency").build()
  }
}
