/*
 * Holds the Apollo ObjectType for the schema type named AppBuilder.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class AppBuilder {
  companion object {
    val type: ObjectType = ObjectType.Builder("AppBuilder").build()
  }
}
