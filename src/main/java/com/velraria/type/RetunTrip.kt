/*
 * Declares an Apollo ObjectType descriptor for the GraphQL type named RetunTrip.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class RetunTrip {
  companion object {
    val type: ObjectType = ObjectType.Builder("RetunTrip").build()
  }
}
