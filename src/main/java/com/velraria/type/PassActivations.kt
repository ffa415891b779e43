/*
 * Holds one shared Apollo ObjectType descriptor for the GraphQL type named PassActivations.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class PassActivations {
  companion object {
    val type = ObjectType.Builder(name = "PassActivations").build()
  }
}
