/*
 * Exposes an Apollo ObjectType built from the GraphQL type name "Stops".
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class Stops {
  companion object {
    val type: ObjectType = ObjectType.Builder("Stops").build()}
  }
