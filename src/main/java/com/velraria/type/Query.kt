/*
 * Exposes the Query GraphQL object type as an ObjectType built once from its name.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
