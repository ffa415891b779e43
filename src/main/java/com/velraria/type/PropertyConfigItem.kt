/*
 * Exposes the PropertyConfigItem GraphQL object type as an ObjectType built once from its name.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class PropertyConfigItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("PropertyConfigItem").build()
  }
}
