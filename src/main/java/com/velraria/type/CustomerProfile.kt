/*
 * Exposes one shared ObjectType named "CustomerProfile", built once without extra builder
 * settings.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class CustomerProfile {
  companion object {
    val type: ObjectType = ObjectType.Builder("CustomerProfile").build()
  }
}
