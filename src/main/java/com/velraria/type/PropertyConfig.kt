/*
 * Exposes the PropertyConfig GraphQL object type as an ObjectType built once from its name.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class PropertyConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder("PropertyConfig").build()
  }
}
