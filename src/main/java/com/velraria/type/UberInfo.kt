/*
 * Holds a static ObjectType descriptor for the GraphQL type UberInfo.
 */
package com.velraria.type

import com.apollographql.apollo3.api.ObjectType

class UberInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("UberInfo").build()
  }
}
