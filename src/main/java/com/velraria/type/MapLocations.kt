/*
 * Holds only a companion descriptor for the GraphQL object type MapLocations.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class MapLocations {
  companion object {
    val type: ObjectType = ObjectType.Builder("MapLocations").build()
  }
}
