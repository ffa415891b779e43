/*
 * Holds the Apollo ObjectType for the schema type named AppBuilderCities.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class AppBuilderCities {
  companion object {
    val type: ObjectType = ObjectType.Builder("AppBuilderCities").build()
  }
}
