/*
 * Holds the Apollo ObjectType for the schema type named AppBuilderApp.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class AppBuilderApp {
  companion object {
    val type: ObjectType = ObjectType.Builder("AppBuilderApp").build()
  }
}
