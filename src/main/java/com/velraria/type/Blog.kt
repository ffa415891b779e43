/*
 * Holds the Apollo ObjectType for the schema type named Blog.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class Blog {
  companion object {
    val type: ObjectType = ObjectType.Builder("Blog").build()
  }
}
