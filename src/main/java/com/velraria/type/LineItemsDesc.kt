/*
 * Holds only a companion descriptor for the GraphQL object type LineItemsDesc.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class LineItemsDesc {
  companion object {
    val type: ObjectType = ObjectType.Builder("LineItemsDesc").build()
  }
}
