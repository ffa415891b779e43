/*
 * Holds the Apollo ObjectType for the schema type named AppBuilderCitiesUrlName.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class AppBuilderCitiesUrlName {
  companion object {
    val type: ObjectType = ObjectType.Builder("AppBuilderCitiesUrlName").build()
  }
}
