/*
 * Exposes only an ObjectType descriptor named PassUnlockResponse, held in the companion.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class PassUnlockResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("PassUnlockResponse").build()
  }
}
