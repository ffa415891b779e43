/*
 * Holds the GraphQL object type descriptor named GenericResponse for Apollo.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class GenericResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("GenericResponse").build()
  }
}
