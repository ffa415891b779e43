/*
 * Holds one shared Apollo ObjectType descriptor for the GraphQL type named Mutation.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
  companion object {
    val type = ObjectType.Builder(name = "Mutation").build()
  }
}
