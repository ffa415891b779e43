/*
 * Exposes only an ObjectType descriptor named PassLockResponse, held in the companion.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class PassLockResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("PassLockResponse").build()
  }
}
