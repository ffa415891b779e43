/*
 * Holds the Apollo ObjectType for the schema type named AppBuilderMainTags.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class AppBuilderMainTags {
  companion object {
    val type: ObjectType = ObjectType.Builder("AppBuilderMainTags").build()
  }
}
