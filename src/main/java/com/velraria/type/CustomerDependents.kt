/*
 * Exposes one shared ObjectType named "CustomerDependents", built once without extra builder
 * settings.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class CustomerDependents {
  companion object {
    val type: ObjectType = ObjectType.Builder("CustomerDependents").build()
  }
}
