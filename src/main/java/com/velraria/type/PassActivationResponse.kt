/*
 * Holds one shared Apollo ObjectType descriptor for the GraphQL type named PassActivationResponse.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class PassActivationResponse {
  companion object {
    val type = ObjectType.Builder(name = "PassActivationResponse").build()
  }
}
