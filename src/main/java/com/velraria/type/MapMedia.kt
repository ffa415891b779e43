/*
 * Holds only a companion descriptor for the GraphQL object type MapMedia.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class MapMedia {
  companion object {
    val type: ObjectType = ObjectType.Builder("MapMedia").build()
  }
}
