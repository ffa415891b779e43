/*
 * Exposes only an ObjectType descriptor named Passes, held in the companion object.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class Passes {
  companion object {
    val type: ObjectType = ObjectType.Builder("Passes").build()
  }
}
